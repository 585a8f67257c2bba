/*
 * Each registration builds one instance that hooks the activity's content view into global layout
 * passes. On every pass it compares the visible window frame with the full root height and reports
 * only changes. The companion keeps every instance in a static list so
 * removeAllKeyboardToggleListeners can unhook them all at once, and until then the list holds on
 * to those views.
 */
package com.velraria.cinco.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells listeners when the soft keyboard of an activity opens or closes, judged from how much of
 * the window the keyboard covers.
 */
class KeyboardUtils private constructor(activity: Activity, private val listener: SoftKeyboardToggleListener) :
    ViewTreeObserver.OnGlobalLayoutListener {

    fun interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    /**
     * Falls back to the decor view when the content view cannot be found.
     */
    private val rootView: View = activity.findViewById<View>(android.R.id.content) ?: activity.window.decorView
    /**
     * Null until the first layout pass, so the first pass always reports, whether the keyboard is
     * open or closed.
     */
    private var wasVisible: Boolean? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visible = Rect().also { rootView.getWindowVisibleDisplayFrame(it) }
        val screenHeight = rootView.rootView.height
        // More than 15% of the height hidden counts as open. On a 2000 px root, a frame bottom
        // above 1700 px means the keyboard is visible.
        val isVisible = screenHeight - visible.bottom > screenHeight * 0.15
        if (wasVisible != isVisible) {
            wasVisible = isVisible
            listener.onToggleSoftKeyboard(isVisible)
        }
    }

    private fun remove() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    companion object {
        private val watchers = mutableListOf<KeyboardUtils>()

        @JvmStatic
        fun addKeyboardToggleListener(activity: Activity?, listener: SoftKeyboardToggleListener) {
            if (activity != null) watchers.add(KeyboardUtils(activity, listener))
        }

        @JvmStatic
        fun removeAllKeyboardToggleListeners() {
            watchers.forEach { it.remove() }
            watchers.clear()
        }
    }
}
