/*
 * Sets a CoordinatorLayout's top margin to the status bar height and its bottom margin to the
 * navigation bar height, with zero used when that height is under 50.
 */
package com.velraria.cinco.utils

import android.content.Context
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import com.velraria.cinco.extensions.navigationBarHeight
import com.velraria.cinco.extensions.statusBarHeight

fun Context.setUpMargins(videoUploadLayout: CoordinatorLayout) {
    // For example, a height of 48 gives 0 and 126 stays 126.
    val h = when {
        navigationBarHeight < 50 -> 0
        else -> navigationBarHeight
    }
    videoUploadLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        setMargins(0, statusBarHeight, 0, h)
    }
}
