/*
 * Slides a view horizontally by its own width. The start function shows it coming in from the
 * left; the end function moves it out to the right, then hides it.
 */
package com.velraria.cinco.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

fun View.startVisibleViewFromLeftToRight(duration: Long) {
    // Offsets the view one full width to the left before showing it. A view whose width is still 0
    // will not move.
    translationX = -width.toFloat()
    visibility = View.VISIBLE
    ObjectAnimator.ofFloat(
        this,
        "translationX",
        0f
    ).apply {
        setDuration(duration)
        interpolator = AccelerateDecelerateInterpolator()
        start()
    }
}

fun View.endVisibleViewFromLeftToRight(duration: Long) {
    ObjectAnimator.ofFloat(
        this,
        "translationX",
        width.toFloat()
    ).apply {
        setDuration(duration)
        interpolator = AccelerateDecelerateInterpolator()
        // Hides the view only after the slide finishes. INVISIBLE keeps its layout space, and
        // translationX stays at the width until the next slide-in resets it.
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
            }
        })
        start()
    }
}
