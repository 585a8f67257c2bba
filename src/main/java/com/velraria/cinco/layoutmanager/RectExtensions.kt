/*
 * Rect extensions that test edge adjacency and pass intersection to the platform's
 * coordinate-based intersects.
 */
package com.velraria.cinco.layoutmanager

import android.graphics.Rect

/**
 * Only one edge coordinate has to match, so rects far apart on the other axis still count as
 * adjacent.
 */
fun Rect.isAdjacentTo(rect: Rect): Boolean {
    return right == rect.left || top == rect.bottom
            || left == rect.right || bottom == rect.top
}

fun Rect.intersects(rect: Rect): Boolean {
    return intersects(
        rect.left,
        rect.top,
        rect.right,
        rect.bottom
    )
}
