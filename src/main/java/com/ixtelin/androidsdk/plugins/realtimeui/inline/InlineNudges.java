package com.ixtelin.androidsdk.plugins.realtimeui.inline;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtelin.androidsdk.plugins.realtimeui.NudgeConfig;

/**
 * Turns the config of an inline nudge into an {@link InlineNudge} over an activity, shown as soon
 * as its target view is laid out.
 */
public final class InlineNudges {

  private InlineNudges() {
  }

  /**
   * The nudge of the config over the activity (on the main thread); null when the activity has
   * no such target view.
   */
  @Nullable
  public static InlineNudge show(@NonNull Activity activity, @NonNull NudgeConfig config, String nudgeId) {
    final View target = BaseNudgeView.findTarget(activity, config.getViewId());
    if (target == null) {
      return null;
    }
    final InlineNudge nudge = new InlineNudge(activity, config, nudgeId);
    if (target.isLaidOut() && target.getWidth() > 0) {
      nudge.show();
    } else {
      target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          if (target.getWidth() > 0) {
            target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            nudge.show();
          }
        }
      });
    }
    return nudge;
  }
}
