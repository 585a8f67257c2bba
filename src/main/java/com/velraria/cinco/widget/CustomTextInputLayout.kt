/*
 * A TextInputLayout that indents the error text by 44dp whenever error display is switched on. It
 * reaches the error TextView by fixed child positions in the layout's internal view tree. If that
 * tree differs, a failed cast is caught and only logged. If the innermost child is not a TextView,
 * nothing is changed.
 */
package com.velraria.cinco.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import iknow.android.utils.UnitConverter

class CustomTextInputLayout(
    context: Context, attrs: AttributeSet? = null
) : TextInputLayout(context, attrs) {

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        // Disabling errors needs no layout change.
        if (!enabled) return

        try {
            val frameLayout = getChildAt(1) as ViewGroup
            val llText = frameLayout.getChildAt(0) as ViewGroup
            (llText.getChildAt(0) as? TextView)?.let { errorTextView ->
                val left = UnitConverter.dpToPx(44) // convert 44dp to px
                // These params replace the error view's existing ones, so any earlier margins or
                // gravity on it are dropped.
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(left, 0, 0, 0) // only left margin
                errorTextView.layoutParams = params
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
