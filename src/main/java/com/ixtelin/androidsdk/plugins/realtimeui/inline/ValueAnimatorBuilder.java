/*
 * Collects a duration, an optional interpolator and an optional listener; build() then creates a
 * new ValueAnimator from 0 to 1 with them. The setters return the builder, so calls can be
 * chained, and each build() call returns its own animator.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.inline;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Builds a ValueAnimator running from 0 to 1 that reports each value to an UpdateListener.
 */
class ValueAnimatorBuilder {

  interface UpdateListener {
    void onUpdate(float value);
  }

  /**
   * Length in milliseconds used when setDuration is never called.
   */
  private long duration = 300;
  private TimeInterpolator interpolator;
  private UpdateListener updateListener;

  ValueAnimatorBuilder setDuration(long duration) {
    this.duration = duration;
    return this;
  }

  ValueAnimatorBuilder setInterpolator(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
    return this;
  }

  ValueAnimatorBuilder setUpdateListener(UpdateListener updateListener) {
    this.updateListener = updateListener;
    return this;
  }

  ValueAnimator build() {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(duration);
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    if (updateListener != null) {
      // The animated value is unboxed from the Float produced by ofFloat and handed to the
      // listener on each frame.
      animator.addUpdateListener(animation -> updateListener.onUpdate((float) animation.getAnimatedValue()));
    }
    return animator;
  }
}
