package com.velraria.cinco.spanview

import android.util.AttributeSet
import android.widget.TextView

/**
 * The hashtag, mention and hyperlink behaviour that SocialTextView and SocialEditText take from a
 * SocialViewImpl: matches are coloured, and hashtags and links report their clicks.
 */
interface SocialView<T : TextView> {
    fun initialize(view: T, attrs: AttributeSet?)
    fun setHashtagEnabled(enabled: Boolean)
    fun setMentionEnabled(enabled: Boolean)
    fun setHyperlinkEnabled(enabled: Boolean)
    fun setHashtagColor(color: Int)
    fun setHyperlinkColor(color: Int)
    fun setOnHashtagClickListener(listener: ((view: T, hashtag: String) -> Unit)?)
    fun setOnHyperlinkClickListener(listener: ((view: T, link: String) -> Unit)?)
}
