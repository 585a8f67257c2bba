/*
 * PlayerView subclass that turns a completed touch on the view into a click. It claims the gesture
 * on press and records in isTouching that a press began here. On release it calls performClick and
 * clears the flag, but only if the flag was set.
 */
package com.velraria.cinco.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class VelrariaPlayerView extends PlayerView {
    private static final String TAG = "VelrariaPlayerView";
    private boolean isTouching;
    public VelrariaPlayerView(Context context) {
        super(context);
    }

    public VelrariaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VelrariaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Delegates to PlayerView's static switchTargetView. SimpleExoPlayerView instances are
     * accepted because that class extends PlayerView.
     */
    public static void switchTargetView(SimpleExoPlayer player, SimpleExoPlayerView oldPlayerView, SimpleExoPlayerView newPlayerView) {
        PlayerView.switchTargetView(player, oldPlayerView, newPlayerView);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch ( event.getAction() )
        {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "onTouchEvent: Action Down");
                isTouching = true;
                // Returning true on press is what makes the framework send the later ACTION_UP to
                // this view.
                return true;

            case MotionEvent.ACTION_UP:
                // A click is only performed for a touch that started on this view
                Log.d(TAG, "onTouchEvent: Action Up");
                if (isTouching) {
                    isTouching = false;
                    performClick();
                    return true;
                } else {
                    return false;
                }
            // Moves, cancels and all other actions are not consumed and leave isTouching as it is.
            default:
                return false;
        }
    }
}
