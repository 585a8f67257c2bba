/*
 * Maps animation progress through a cubic ease-in-out curve: it is slow at both ends and fastest
 * at the midpoint.
 */
package com.velraria.cinco.widget;

import android.animation.TimeInterpolator;

public class EaseInOutCubicInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float t) {
        t *= 2;
        if (t < 1) return 0.5f * t * t * t;
        t -= 2;
        return (0.5f * (t * t * t + 2));
    }
}
