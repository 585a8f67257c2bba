package com.ixtelin.androidsdk.plugins.realtimeui.inline;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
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
 * when it comes and goes. A touch on the target dismisses the nudge and still reaches the target.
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
    this.targetView = findTarget((Activity) context, config.getViewId());
    this.indicatorColor = config.getIndicatorColor();
    this.indicatorOffset = config.getIndicatorOffset();
    this.skipTracking = config.isSkipTracking();
    this.keepBehind = config.isKeepBehind();
    this.eventData = config.getEventData();
    this.canShow = targetView != null;
    setWillNotDraw(false);
    setOnTouchListener((v, event) -> {
      int[] origin = new int[2];
      v.getLocationInWindow(origin);
      getLatestPositionOfTargetView();
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN
          && targetBounds.contains((int) event.getX() + origin[0], (int) event.getY() + origin[1])) {
        dismissNudge();
      }
      return false;
    });
  }

  /**
   * The view of the activity with the id name, else with the name as its tag; null if none.
   */
  static View findTarget(Activity activity, String viewId) {
    View root = activity.getWindow().getDecorView();
    int id = viewId.isEmpty() ? 0 : activity.getResources().getIdentifier(viewId, "id", activity.getPackageName());
    View target = id != 0 ? root.findViewById(id) : null;
    return target != null || viewId.isEmpty() ? target : root.findViewWithTag(viewId);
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

  /**
   * Puts the nudge over its activity when it is off the screen and its target was found.
   */
  protected void addNudgeView() {
    if (getParent() == null && canShow) {
      UIManager.getInstance().updateShowingState("IN_LINE", true);
      rootLayout.addView(this, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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
