package com.velraria.cinco.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ActionMode
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.velraria.cinco.R

class OtpEditText @JvmOverloads constructor(
    val mContext: Context,
    val attributeSet: AttributeSet? = null
) :
    AppCompatEditText(mContext, attributeSet) {
    private var mClickListener: View.OnClickListener? = null

    // space between the line and the character drawn above it
    private var mLineSpacing = 4F

    // The number of character slots to be drawn
    private var mNumChars = 4f

    // maximum length of the OTP EditText, 4 here
    private val mMaxLength = 4

    // line stroke of the OTP boxes
    private var mLineStroke = 2f

    // Paint object of the OTP boxes lines
    private lateinit var mLinesPaint: Paint

    private var mSpace = 8f

    init {
        // Converts the dp values to pixels. For example, density 2 gives a 4px stroke, 16px space
        // and 8px line spacing.
        val multi: Float = context.resources.displayMetrics.density
        mLineStroke *= multi
        // Copies the text paint, so lines share its settings but get their own stroke width.
        mLinesPaint = Paint(paint).apply {
            strokeWidth = mLineStroke
        }
        mLinesPaint!!.color = resources.getColor(R.color.colorPrimaryDark)

        // Disable the background of the EditText
        setBackgroundResource(0)

        mSpace *= multi //convert to pixels for a dp size
        mLineSpacing *= multi

        // Set the number of characters
        mNumChars = mMaxLength.toFloat()

        // The real listener is registered here. The override below only stores the caller's
        // listener, so moving the cursor to the end always runs first.
        super.setOnClickListener { view ->

            // put the cursor at the end of the text on click
            setSelection(text?.length!!)

            if (mClickListener != null) {
                mClickListener?.onClick(view)

            }
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        mClickListener = l
    }

    /**
     * Any attempt to install a custom selection menu fails at runtime.
     */
    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    override fun onDraw(canvas: Canvas) {
        // Example: 200px available, space 16, 4 slots gives (200 - 48) / 4 = 38px per slot and a
        // 54px step. A negative space makes gaps equal to slots: 200 / 7 ≈ 28.6px.
        val availableWidth = width - paddingRight - paddingLeft

        // subtract the requested spaces to get the width of each character space in the EditText
        val charSize =
            if (mSpace < 0) (availableWidth / (mNumChars * 2 - 1)) else (availableWidth - (mSpace * (mNumChars - 1))) / mNumChars
        var startX = paddingLeft
        val bottom = height - paddingBottom

        // widths of the typed characters
        val textWidths = FloatArray(text?.length!!)
        // Each glyph is centred using the width of the first typed character.
        paint.getTextWidths(text, 0, text?.length!!, textWidths)

        // start drawing lines and text
        for (i in 0 until mNumChars.toInt()) {

            // The underline is always drawn, even for an empty slot. startX steps are truncated to
            // whole pixels.
            canvas.drawLine(
                startX.toFloat(),
                bottom.toFloat(),
                startX + charSize,
                bottom.toFloat(),
                mLinesPaint!!
            )

            // draw the character typed for this slot, if any
            if (text?.length!! > i) {

                canvas.drawText(
                    text!!,
                    i,
                    i + 1,
                    startX.toFloat() + charSize / 2 - textWidths[0] / 2,
                    bottom - mLineSpacing,
                    paint
                )
            }

            // here we add the space between each character space
            startX += if (mSpace < 0) (2 * charSize).toInt() else (charSize + mSpace).toInt()

        }
    }
}
