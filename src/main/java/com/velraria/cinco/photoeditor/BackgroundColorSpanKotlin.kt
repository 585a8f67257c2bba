package com.velraria.cinco.photoeditor

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.LineBackgroundSpan
import android.view.Gravity

/**
 * Draws a rounded box of [color] behind the text of each line it covers, [padding] pixels wider
 * than the text on each side, with corners of [radius]. [alignment] is the text's horizontal
 * gravity (Gravity.LEFT/START, CENTER_HORIZONTAL or RIGHT/END), so the box follows the text.
 */
open class BackgroundColorSpanKotlin(
    private val color: Int,
    private val padding: Int,
    private val radius: Int,
    private val alignment: Int
) : LineBackgroundSpan {

    private val rect = RectF()

    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int
    ) {
        var lineEnd = end
        while (lineEnd > start && Character.isWhitespace(text[lineEnd - 1])) lineEnd--
        if (lineEnd <= start) return
        val width = paint.measureText(text, start, lineEnd)
        val x = when (Gravity.getAbsoluteGravity(alignment, 0) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> left.toFloat()
            Gravity.RIGHT -> right - width
            else -> left + (right - left - width) / 2f
        }
        rect.set(x - padding, top.toFloat(), x + width + padding, bottom.toFloat())
        val textColor = paint.color
        paint.color = color
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        paint.color = textColor
    }
}
