package com.velraria.cinco.listeners

/**
 * What CustomTouchListener tells the screen that owns the dragged quote text: a press or a drag
 * (setQuoteClick) and a tap that should open editing (showEditText).
 */
interface highlightEditText {
    fun setQuoteClick(isClick: Boolean)
    fun showEditText(show: Boolean)
}
