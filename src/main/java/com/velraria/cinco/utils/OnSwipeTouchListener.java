/*
 * A GestureDetector built in the constructor receives every touch through onTouch. Its listener
 * claims each down event so the detector keeps tracking the gesture. On a fling it compares the
 * start and end points and calls one of the two empty hooks, which subclasses override. The
 * boolean from onTouch tells the view whether the event was consumed.
 */
package com.velraria.cinco.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns horizontal flings on a view into {@link #onSwipeLeft()} and {@link #onSwipeRight()}. A
 * fling counts when it moves further sideways than up or down, at least 100 px, and fast enough.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Both thresholds are raw pixels, distance in px and velocity in px per second, not dp, so the
     * same physical swipe moves more pixels on denser screens.
     */
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(@NonNull Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                // Returning true on down is needed: otherwise the view stops sending the gesture's
                // later events, and no fling is ever detected.
                return true;
            }

            @Override
            public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2,
                    float velocityX, float velocityY) {
                // The starting event can be missing when the down was not seen, so no direction
                // can be measured.
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                // For example, dx = −150, dy = 40 and velocityX = −800 pass all three tests, and
                // because dx is negative, onSwipeLeft is called.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE_THRESHOLD
                        && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (dx > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    // The swipe is reported as consumed. Flings that fail the tests return false
                    // and are left to the view.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }
}
