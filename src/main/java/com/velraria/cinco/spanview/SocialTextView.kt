package com.velraria.cinco.spanview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

// All SocialView members are forwarded to a SocialViewImpl instance.
@SuppressLint("NewApi")
class SocialTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr), SocialView<TextView> by SocialViewImpl<TextView>() {

    // Scrolling is disabled for this view.
    override fun scrollTo(x: Int, y: Int) {
    }

    /**
     * Runs once per instance after AppCompatTextView setup, passing this view and its XML
     * attributes to the shared delegate.
     */
    init {
        initialize(this@SocialTextView, attrs)
    }
}
