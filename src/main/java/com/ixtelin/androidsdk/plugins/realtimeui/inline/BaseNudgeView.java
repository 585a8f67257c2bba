package com.ixtelin.androidsdk.plugins.realtimeui.inline;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ixtelin.androidsdk.plugins.realtimeui.NudgeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import org.json.JSONObject;

/**
 * A full-window layer over an activity that draws a nudge next to a target view of that activity.
 * It finds the target (by id name, else by tag), measures where it is, and tells the UI manager
 * when it goes away.
 */
abstract class BaseNudgeView extends FrameLayout {

  protected final Context activityContext;
  protected final String nudgeId;
  protected final ViewGroup rootLayout;
  protected final View targetView;
  protected final Rect targetBounds = new Rect();
  protected final Rect viewportBounds = new Rect();
  protected final int[] targetLocation = new int[2];
  protected final String indicatorColor;
  protected final int indicatorOffset;
  protected final boolean skipTracking;
  protected final boolean keepBehind;
  protected final JSONObject eventData;
  protected View indicatorView;
  protected ViewTreeObserver.OnPreDrawListener preDrawListener;
  /**
   * False when the target view is not on the activity's screen.
   */
  protected boolean canShow;
  boolean attached;
  boolean laidOut;
  boolean showing;

  BaseNudgeView(Context context, NudgeConfig config, String nudgeId) {
    super(context);
    this.activityContext = context;
    this.nudgeId = nudgeId;
    this.rootLayout = (ViewGroup) ((Activity) context).getWindow().getDecorView();
    String viewId = config.getViewId();
    int id = viewId.isEmpty() ? 0 : context.getResources().getIdentifier(viewId, "id", context.getPackageName());
    View target = id != 0 ? rootLayout.findViewById(id) : null;
    this.targetView = target != null || viewId.isEmpty() ? target : rootLayout.findViewWithTag(viewId);
    this.indicatorColor = config.getIndicatorColor();
    this.indicatorOffset = config.getIndicatorOffset();
    this.skipTracking = config.isSkipTracking();
    this.keepBehind = config.isKeepBehind();
    this.eventData = config.getEventData();
    this.canShow = targetView != null;
    setWillNotDraw(false);
  }

  /**
   * Reads the target's place in the window into targetLocation and targetBounds.
   */
  protected void getLatestPositionOfTargetView() {
    if (targetView == null) {
      return;
    }
    targetView.getLocationInWindow(targetLocation);
    targetBounds.set(targetLocation[0], targetLocation[1],
        targetLocation[0] + targetView.getWidth(), targetLocation[1] + targetView.getHeight());
  }

  /**
   * Takes the nudge off the screen; with logClose the "inline_closed" event is logged.
   */
  protected void close(boolean logClose) {
    removeNudgeView();
    if (logClose) {
      UIManager.getInstance().logNudgeEvent("inline_closed", nudgeId, eventData);
    }
  }

  protected abstract void dismissNudge();

  protected void removeNudgeView() {
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
    showing = false;
    UIManager.getInstance().updateShowingState("IN_LINE", false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
    showing = true;
    rootLayout.getWindowVisibleDisplayFrame(viewportBounds);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
    laidOut = false;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    laidOut = true;
  }
}
