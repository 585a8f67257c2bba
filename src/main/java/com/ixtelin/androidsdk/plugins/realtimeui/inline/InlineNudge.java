/*
 * Shows an inline nudge on a target view, either as a small tinted arrow indicator that bounces or
 * as two pulsing circles drawn on the nudge view itself. InlineNudge is a thin handle that
 * forwards show and dismiss to InlineNudgeView. The view's constructor prepares paints and
 * animators and declines to show if the same nudge is already on screen. onAttachedToWindow checks
 * the target lies in the viewport, registers a pre-draw listener and adds the indicator; onLayout
 * and that listener then keep the indicator or circle centre on the target as it moves.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.inline;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.NudgeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;

public class InlineNudge {

  private static final String TAG = "i";

  private final InlineNudgeView nudge;

  InlineNudge(Context context, NudgeConfig config, String nudgeId) {
    nudge = new InlineNudgeView(context, config, nudgeId);
  }

  public boolean isShowing() {
    // Either condition counts as showing: attached and laid out, or the showing flag alone.
    return (nudge.attached && nudge.laidOut) || nudge.showing;
  }

  public String getNudgeId() {
    return nudge.nudgeId;
  }

  public void show() {
    nudge.addNudgeView();
  }

  public void dismiss() {
    nudge.dismissNudge();
  }

  static class InlineNudgeView extends BaseNudgeView {

    /**
     * Tag put on this nudge's indicator; a second nudge with the same id finds it in the root
     * layout and stays hidden.
     */
    private final String viewTag;
    private final boolean isArrowStyle;
    private final String position;
    private String animationType;
    /**
     * Centre of the pulse circles, derived from targetBounds and the position setting.
     */
    private int centerX, centerY;
    private boolean attachedToTarget;
    /**
     * Target location seen on the previous pre-draw; only a change triggers repositioning.
     */
    private int[] lastTargetPosition = new int[2];
    private ValueAnimator innerAnimator, outerAnimator;
    private float innerPulseRadius, outerPulseRadius;
    private Paint innerPaint, outerPaint;
    /**
     * In arrow style, the number of bounce rounds left; in pulse style, raised to
     * Integer.MAX_VALUE so pulses never reach the limit.
     */
    private int repeatCount = 5;
    private int innerAlpha = 150;
    private int outerAlpha = 130;
    /**
     * Finished inner-pulse runs, read by both animators to decide between restarting and closing.
     */
    private int playedCount = 0;
    private boolean bounceStarted = false;
    private int animDelay = 700;
    private int width, height;

    public InlineNudgeView(Context context, NudgeConfig config, String nudgeId) {
      super(context, config, nudgeId);
      // When the base class has ruled this nudge out, the UI manager hears at once that no inline
      // nudge is showing.
      if (!canShow) {
        UIManager.getInstance().updateShowingState("IN_LINE", false);
      }
      isArrowStyle = config.isArrowIndicator();
      animDelay = config.getAnimationDuration();
      repeatCount = config.getRepeatCount();
      position = config.getPosition();
      width =
          InAppViewUtils.dpToPx(
              getResources().getDisplayMetrics().densityDpi, config.getIndicatorWidth());
      height =
          InAppViewUtils.dpToPx(
              getResources().getDisplayMetrics().densityDpi, config.getIndicatorHeight());
      animationType = config.getAnimationType();
      if (!isArrowStyle) {
        repeatCount = Integer.MAX_VALUE;
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(Color.parseColor(indicatorColor));
        innerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        innerPaint.setAlpha(150);
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setColor(Color.parseColor(indicatorColor));
        outerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        outerPaint.setAlpha(130);
        getLatestPositionOfTargetView();
        centerY = targetBounds.centerY();
        // 'left' and 'right' put the centre on the target's vertical edges. Example: target left
        // 100, right 300 gives 200 for center, 100 for left and 300 for right; any other position
        // leaves centerX as it was.
        switch (position) {
          case "center":
            centerX = targetBounds.centerX();
            break;
          case "left":
            centerX = targetBounds.centerX() - targetBounds.width() / 2;
            break;
          case "right":
            centerX = targetBounds.centerX() + targetBounds.width() / 2;
            break;
        }
        innerAnimator =
            new ValueAnimatorBuilder()
                .setDuration(animDelay)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setUpdateListener(
                    new ValueAnimatorBuilder.UpdateListener() {
                      @Override
                      public void onUpdate(float value) {
                        // As value goes from 0 to 1, the inner circle grows from radius 15 to 30
                        // while alpha falls from 255 to 0, so each pulse fades as it expands.
                        innerPulseRadius = 15 * (1 + value);
                        innerAlpha = (int) (255 * (1.0f - value));
                        invalidate();
                      }
                    })
                .build();

        outerAnimator =
            new ValueAnimatorBuilder()
                .setDuration(animDelay)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setUpdateListener(
                    new ValueAnimatorBuilder.UpdateListener() {
                      @Override
                      public void onUpdate(float value) {
                        // The outer circle grows from 14 to 28 with the same fade.
                        outerPulseRadius = 14 * (1 + value);
                        outerAlpha = (int) (255 * (1.0f - value));
                        invalidate();
                      }
                    })
                .build();

        // Only the inner animator advances playedCount, so one pulse round counts once though two
        // animators run.
        repeatAnimation(innerAnimator, true);
        repeatAnimation(outerAnimator, false);
      }
      viewTag = "ApxNudge" + "-" + (nudgeId == null ? "" : nudgeId);
      // A view already carrying this tag means the same nudge is on screen; this one stays unshown
      // and gets no pre-draw listener.
      if (rootLayout.findViewWithTag(viewTag) != null) {
        canShow = false;
        attachedToTarget = false;
        return;
      }
      // Runs before each frame of the target's view tree. Once the nudge is no longer attached to
      // the target, it removes itself. Otherwise it re-reads the target location, and when that
      // differs from the last frame it moves targetBounds and repositions the arrow or circle
      // centre by the same rules as onLayout.
      preDrawListener =
          new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
              try {
                if (!attachedToTarget) {
                  removePreDrawListener();
                  return true;
                }
                if (targetView != null) {
                  targetLocation[1] = targetLocation[0] = 0;
                  getLatestPositionOfTargetView();
                  if (lastTargetPosition == null) {
                    lastTargetPosition = new int[] {targetLocation[0], targetLocation[1]};
                  } else {
                    if (lastTargetPosition[0] != targetLocation[0]
                        || lastTargetPosition[1] != targetLocation[1]) {
                      targetBounds.offsetTo(targetLocation[0], targetLocation[1]);
                      if (isArrowStyle) {
                        // The arrow sits indicatorOffset above the target top. 'center' moves it
                        // to the target centre instead, and 'top_center' to the middle of the top
                        // edge.
                        indicatorView.setY(targetBounds.top - indicatorOffset);
                        switch (position) {
                          case "right":
                            indicatorView.setX(targetBounds.left + targetBounds.width());
                            break;
                          case "left":
                            indicatorView.setX(targetBounds.left);
                            break;
                          case "center":
                            indicatorView.setX(targetBounds.centerX());
                            indicatorView.setY(targetBounds.centerY());
                            break;
                          case "top_center":
                            int topWidth = targetBounds.width() / 2;
                            indicatorView.setX(targetBounds.left + topWidth);
                        }
                      } else {
                        centerY = targetBounds.centerY();
                        switch (position) {
                          case "right":
                            centerX = targetBounds.centerX() + targetBounds.width() / 2;
                            break;
                          case "left":
                            centerX = targetBounds.centerX() - targetBounds.width() / 2;
                            break;
                          case "center":
                            centerX = targetBounds.centerX();
                            break;
                        }
                      }
                    }
                  }
                  // The indicator follows the target's visible-to-user flag from its accessibility
                  // info, so it hides whenever the target is not visible to the user.
                  AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
                  targetView.onInitializeAccessibilityNodeInfo(info);
                  boolean isVisible = info.isVisibleToUser();
                  if (isVisible) {
                    indicatorView.setVisibility(View.VISIBLE);
                  } else {
                    indicatorView.setVisibility(View.INVISIBLE);
                  }
                  // Updated every frame so the next frame compares against the latest location.
                  lastTargetPosition[0] = targetLocation[0];
                  lastTargetPosition[1] = targetLocation[1];
                  info.recycle();
                }
              } catch (Exception e) {
              }
              // Always true so the frame still draws; any exception above is dropped.
              return true;
            }
          };
    }

    /**
     * Each time the animator ends, it restarts after animDelay until playedCount reaches
     * repeatCount, and then the nudge closes.
     */
    private void repeatAnimation(ValueAnimator animator, boolean countsPlay) {
      animator.addListener(
          new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
              if (countsPlay) {
                InlineNudgeView.this.playedCount++;
              }
              if (playedCount < repeatCount) {
                animation.setStartDelay(animDelay);
                animation.start();
              } else {
                close(true);
              }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
          });
    }

    /**
     * Moves the whole nudge view through translationY 4, -4 and 4 pixels, 100 ms per step. Each
     * round decrements repeatCount and, while it stays above 0, schedules another round 1000 ms
     * later on the main thread, so a repeatCount of 3 plays three rounds.
     */
    private void bounceArrow() {
      final AnimatorSet set = new AnimatorSet();

      final Animator upArrowTranslateUp =
          ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 4);
      final Animator upArrowTranslateDown =
          ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -4);
      final Animator upArrowTranslateUp2 =
          ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 4);

      set.playSequentially(upArrowTranslateUp, upArrowTranslateDown, upArrowTranslateUp2);
      set.setInterpolator(new AccelerateDecelerateInterpolator());
      set.setDuration(100);
      set.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              repeatCount--;
              if (repeatCount > 0) {
                new Handler(Looper.getMainLooper())
                    .postDelayed(
                        new Runnable() {
                          @Override
                          public void run() {
                            set.start();
                          }
                        },
                        1000);
              }
            }
          });
      set.start();
    }

    /**
     * Arrow style uses the tinted background drawable at 8 dp square with 10 dp of left padding.
     * It overwrites width and height, so onLayout uses that size. Pulse style leaves the indicator
     * blank, starts the inner pulse and starts the outer one 180 ms later.
     */
    private void addArrowView() {
      indicatorView = new View(activityContext);
      // The tag lets a later nudge with the same id detect this one.
      indicatorView.setTag(viewTag);
      if (isArrowStyle) {
        Resources rs = getContext().getResources();
        Drawable dr = rs.getDrawable(R.drawable.apx_background);
        width = (int) (8 * getResources().getDisplayMetrics().density);
        height = (int) (8 * getResources().getDisplayMetrics().density);
        dr.setBounds(0, 0, width, height);
        dr.setColorFilter(Color.parseColor(indicatorColor), PorterDuff.Mode.SRC_ATOP);
        indicatorView.setBackgroundDrawable(dr);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        indicatorView.setPadding(padding, 0, 0, 0);
      } else {
        innerAnimator.start();
        outerAnimator.setStartDelay(180);
        outerAnimator.start();
      }
      addView(indicatorView);
      indicatorView.setVisibility(View.VISIBLE);
      // The show count and the 'inline_shown' event are recorded each time the indicator is added.
      ContextEvaluator.getInstance().updateShowCount(nudgeId);
      UIManager.getInstance().logNudgeEvent("inline_shown", nudgeId, eventData);
    }

    private void removePreDrawListener() {
      View target = targetView;
      // ViewTreeObserver throws once it is no longer alive, hence the check before removing.
      if (target != null && target.getViewTreeObserver().isAlive()) {
        targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
      }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
      // Children are drawn first so the circles appear over them, with the alphas from the latest
      // animator update.
      super.dispatchDraw(canvas);
      if (!isArrowStyle) {
        innerPaint.setAlpha(innerAlpha);
        outerPaint.setAlpha(outerAlpha);
        canvas.drawCircle(centerX, centerY, innerPulseRadius, innerPaint);
        canvas.drawCircle(centerX, centerY, outerPulseRadius, outerPaint);
      }
    }

    @Override
    protected void dismissNudge() {
      // Only a nudge that was allowed to show has a view to remove.
      if (canShow) {
        removeNudgeView();
      }
    }

    @Override
    public void onAttachedToWindow() {
      super.onAttachedToWindow();
      getLatestPositionOfTargetView();
      // An all-zero rectangle after the refresh means there is no usable target position.
      boolean isBoundZero =
          targetBounds.top == 0
              && targetBounds.left == 0
              && targetBounds.right == 0
              && targetBounds.bottom == 0;
      if (isBoundZero) {
        Logger.e(TAG, "View bounds are zero. Can't proceed further", null);
      } else {
        // Rect.intersect also shrinks targetBounds to the part inside the viewport when they
        // overlap.
        boolean intersected = targetBounds.intersect(viewportBounds);
        if (intersected) {
          attachedToTarget = true;
          // With skipTracking set, no listener follows the target and only onLayout places the
          // indicator.
          if (targetView.getViewTreeObserver().isAlive() && !skipTracking) {
            targetView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
          }
          addArrowView();
          return;
        } else {
          Logger.e(TAG, "View is not in viewport", null);
          setVisibility(View.GONE);
        }
      }
      // Reached only when the target has zero bounds or lies outside the viewport.
      UIManager.getInstance().updateShowingState("IN_LINE", false);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      indicatorView.layout(0, 0, width, height);
      if (changed && targetView != null) {
        getLatestPositionOfTargetView();
      }
      if (isArrowStyle) {
        indicatorView.setY(targetBounds.top - indicatorOffset);
        switch (position) {
          case "right":
            indicatorView.setX(targetBounds.left + targetBounds.width());
            break;
          case "left":
            indicatorView.setX(targetBounds.left);
            break;
          case "center":
            indicatorView.setX(targetBounds.centerX());
            indicatorView.setY(targetBounds.centerY());
            break;
          case "top_center":
            int topWidth = targetBounds.width() / 2;
            indicatorView.setX(targetBounds.left + topWidth);
        }
        // Unless keepBehind is set, the indicator is raised above its siblings.
        if (!keepBehind) {
          rootLayout.bringChildToFront(indicatorView);
        }
        // bounceStarted stops later layouts from starting a second bounce chain.
        if (!animationType.equals("none") && !bounceStarted) {
          bounceStarted = true;
          bounceArrow();
        }
      } else {
        // The pulse centre uses the same position rules as the constructor.
        centerY = targetBounds.centerY();
        switch (position) {
          case "right":
            centerX = targetBounds.centerX() + targetBounds.width() / 2;
            break;
          case "left":
            centerX = targetBounds.centerX() - targetBounds.width() / 2;
            break;
          case "center":
            centerX = targetBounds.centerX();
            break;
        }
      }
    }
  }
}
