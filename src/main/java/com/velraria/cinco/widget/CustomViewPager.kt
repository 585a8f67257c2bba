/*
 * A ViewPager whose swiping can be switched off. While isPagingEnabled is false, touch handling
 * and interception both return false, so the pager neither scrolls nor takes touches from its
 * pages.
 */
package com.velraria.cinco.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(
    context: Context, attrs: AttributeSet
) : ViewPager(context, attrs) {
    var isPagingEnabled = true

    override fun onTouchEvent(event: MotionEvent): Boolean = isPagingEnabled && super.onTouchEvent(event)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = isPagingEnabled && super.onInterceptTouchEvent(event)
}
