package com.velraria.cinco.widget;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;

/**
 * Turns a {@link TimerCircle} from the angle it has when the animation is made to the new angle,
 * at a steady rate over the animation's duration.
 */
public class TimerCircleAngleAnimation extends Animation {

    private final TimerCircle timerCircle;
    private final float oldAngle;
    private final float newAngle;

    public TimerCircleAngleAnimation(@NonNull TimerCircle timerCircle, int newAngle) {
        this.timerCircle = timerCircle;
        this.oldAngle = timerCircle.getDegreesUpTillPreFill();
        this.newAngle = newAngle;
        setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        timerCircle.setDegreesUpTillPreFill(oldAngle + (newAngle - oldAngle) * interpolatedTime);
    }
}
