package com.velraria.cinco.listeners

import androidx.recyclerview.widget.RecyclerView

/**
 * Hides a screen's bars when its list is scrolled down and shows them again when it is scrolled
 * back up: [onHide] runs once the list has moved more than [HIDE_THRESHOLD] px down while the bars
 * show, [onShow] once it has moved that far up while they are hidden. A move the other way
 * restarts the count.
 */
abstract class HidingScrollListener : RecyclerView.OnScrollListener() {

    private var scrolledDistance = 0
    private var controlsVisible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if ((dy > 0 && !controlsVisible) || (dy < 0 && controlsVisible)) {
            scrolledDistance = 0
            return
        }
        scrolledDistance += dy
        if (controlsVisible && scrolledDistance > HIDE_THRESHOLD) {
            controlsVisible = false
            scrolledDistance = 0
            onHide()
        } else if (!controlsVisible && scrolledDistance < -HIDE_THRESHOLD) {
            controlsVisible = true
            scrolledDistance = 0
            onShow()
        }
    }

    abstract fun onHide()

    abstract fun onShow()

    companion object {
        private const val HIDE_THRESHOLD = 20
    }
}
