/*
 * One-shot layout listener. It unregisters itself on the first global layout so later passes don't
 * call it, then notifies the activity through onGlobalLayoutCompleted.
 */
package com.velraria.cinco.activity

import android.view.View
import android.view.ViewTreeObserver

class GlobalLayoutCompletionListener(
    private val layout: View,
    private val activity: PrivateVideoCallActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)

        activity.onGlobalLayoutCompleted()
    }
}
