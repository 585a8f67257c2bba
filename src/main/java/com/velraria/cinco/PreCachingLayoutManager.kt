/*
 * Linear layout manager that lays out items beyond the visible area by a set number of pixels, so
 * nearby rows are ready before they scroll in.
 */
package com.velraria.cinco

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Simple implementation of LinearLayoutManager that allows you to change how much space should be pre-cached.
 **/
class PreCachingLayoutManager : LinearLayoutManager {

    /**
     * Pixels used when no positive value has been set.
     */
    private val defaultExtraLayoutSpace = 600
    /**
     * -1 means unset. Any value of 0 or less, from a constructor or the setter, falls back to 600,
     * so extra space cannot be turned off this way.
     */
    private var extraLayoutSpace = -1
    private var context: Context? = null

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    /**
     * Read at the next layout pass; this setter does not request a relayout.
     */
    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (extraLayoutSpace > 0) {
            extraLayoutSpace
        } else defaultExtraLayoutSpace
    }
}
