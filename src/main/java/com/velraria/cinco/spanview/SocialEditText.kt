/*
 * An EditText that gets its SocialView behaviour from a SocialViewImpl delegate, with one delegate
 * created for each instance.
 */
package com.velraria.cinco.spanview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

import com.velraria.cinco.R

// All SocialView members are forwarded to a SocialViewImpl instance.
@SuppressLint("NewApi")
class SocialEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr), SocialView<EditText> by SocialViewImpl<EditText>() {

    init {
        // This runs after the AppCompatEditText constructor, so the delegate receives a fully
        // built view together with the XML attributes.
        initialize(this@SocialEditText, attrs)
    }
}
