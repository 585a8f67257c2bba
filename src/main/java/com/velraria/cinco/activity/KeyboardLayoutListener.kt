/*
 * Detects the soft keyboard opening or closing by comparing the window's visible height across
 * layout passes, and shows or hides call controls on the activity. Each pass measures the visible
 * frame, stores its height on the activity, compares it with the previous pass, then saves it for
 * the next one. A drop larger than MIN_KEYBOARD_HEIGHT_PX counts as opening and hides controls; a
 * rise larger than it counts as closing and shows them; smaller changes change nothing.
 */
package com.velraria.cinco.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.invisible
import com.velraria.cinco.extensions.visible

class KeyboardLayoutListener(
    private val decorView: View,
    private val activity: PrivateVideoCallActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Starts at 0, so the first pass takes the closing branch whenever the visible height exceeds
     * the threshold, showing the controls.
     */
    var lastVisibleDecorViewHeight: Int = 0
    /**
     * A single Rect, overwritten on every layout pass.
     */
    val windowVisibleDisplayFrame = Rect()

    override fun onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        activity.visibleDecorViewHeight = windowVisibleDisplayFrame.height()

        // Decide whether keyboard is visible or not
        when {
            // Example with a threshold of 200: last pass 1800 and now 1000 gives 1800 > 1200, so
            // the keyboard counts as open.
            lastVisibleDecorViewHeight > activity.visibleDecorViewHeight + activity.MIN_KEYBOARD_HEIGHT_PX -> {
                // Keyboard is opened
                // hide some views
                activity.binding.apply {
                    switchCamera.invisible
                    // Each controller view index goes with the button above it: 1 with
                    // switchCamera, 2 with onOffCamera, 3 with muteUnmute and 0 with cameraFlash.
                    activity.cLiveControllerViews[1].invisible

                    onOffCamera.invisible
                    activity.cLiveControllerViews[2].invisible

                    muteUnmute.invisible
                    activity.cLiveControllerViews[3].invisible

                    cameraFlash.invisible
                    activity.cLiveControllerViews[0].invisible

                    scroll.gone

                    if(!activity.isCaller) {
                        endPhoneCall.invisible
                        endPhoneCallLabel.invisible
                    }else{
                        giftGif.invisible
                        giftCount.invisible

                        loveIcon.invisible
                        loveLabel.invisible
                    }
                }
            }

            // Example with a threshold of 200: last pass 1000 and now 1800 gives 1200 < 1800, so
            // the keyboard counts as closed.
            lastVisibleDecorViewHeight + activity.MIN_KEYBOARD_HEIGHT_PX < activity.visibleDecorViewHeight -> {
                // Keyboard is closed
                //show some views
                activity.binding.apply {
                    switchCamera.visible
                    activity.cLiveControllerViews[1].visible

                    onOffCamera.visible
                    activity.cLiveControllerViews[2].visible

                    muteUnmute.visible
                    activity.cLiveControllerViews[3].visible

                    // Flash controls return only if shouldShowFlashLight is true, although the
                    // opening branch hides them every time.
                    if (activity.shouldShowFlashLight) {
                        cameraFlash.visible
                        activity.cLiveControllerViews[0].visible
                    }

                    if(!activity.isCaller) {
                        endPhoneCall.visible
                        endPhoneCallLabel.visible
                    }else{
                        // scroll is hidden for every user when the keyboard opens but shown again
                        // here only for callers.
                        scroll.visible
                        if (!activity.isReverseCall) {
                            giftGif.visible
                            giftCount.visible
                        }else{
                            giftGif.gone
                            giftCount.gone
                        }

                        loveIcon.visible
                        loveLabel.visible
                    }

                }
            }
        }
        // Saved after every pass, even when no branch ran, so small changes below the threshold
        // never add up to a toggle.
        lastVisibleDecorViewHeight = activity.visibleDecorViewHeight
    }
}
