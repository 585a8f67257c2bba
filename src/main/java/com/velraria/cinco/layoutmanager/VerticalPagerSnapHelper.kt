package com.velraria.cinco.layoutmanager

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Makes a vertical feed of full-screen items page like a pager: a fling or drag ends with exactly
 * one item filling the list, moving at most one item at a time.
 */
class VerticalPagerSnapHelper : PagerSnapHelper()
