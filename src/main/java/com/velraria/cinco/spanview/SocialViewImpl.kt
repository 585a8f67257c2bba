/*
 * Keeps colour spans on a TextView's text in step with its content and settings. initialize must
 * run first: it stores the view, starts every colour at the view's link colour and adds a watcher
 * that marks the text again after each edit. Each setter changes one setting and then marks the
 * current text again, so a change shows at once. Marking clears the old SocialSpans, then places
 * new ones for hashtags, mentions and web links, in that order.
 */
package com.velraria.cinco.spanview

import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern

/**
 * Marks "#tag", "@name" and web links in the view's text after every change. Each kind can be
 * switched off; the colours start as the view's link colour.
 */
class SocialViewImpl<T : TextView> : SocialView<T> {
    /**
     * Set only by initialize; a setter called before it throws, because each one reads the view.
     */
    private lateinit var view: T
    private var hashtagEnabled = true
    private var mentionEnabled = true
    private var hyperlinkEnabled = true
    private var hashtagColor = 0
    private var mentionColor = 0
    private var hyperlinkColor = 0
    /**
     * Read when a span is clicked, not when it is made, so a listener set later also reaches spans
     * already placed.
     */
    private var onHashtagClick: ((T, String) -> Unit)? = null
    private var onHyperlinkClick: ((T, String) -> Unit)? = null

    override fun initialize(view: T, attrs: AttributeSet?) {
        this.view = view
        // When the view has no link colours, the plain text colour is used.
        val linkColor = view.linkTextColors?.defaultColor ?: view.currentTextColor
        hashtagColor = linkColor
        mentionColor = linkColor
        hyperlinkColor = linkColor
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on the Editable the view shows, so the spans land on the displayed text.
            override fun afterTextChanged(s: Editable) = mark(s)
        })
        // Text set from XML came before the watcher; setting it again makes it editable and marked.
        view.text = view.text
    }

    override fun setHashtagEnabled(enabled: Boolean) { hashtagEnabled = enabled; refresh() }

    override fun setMentionEnabled(enabled: Boolean) { mentionEnabled = enabled; refresh() }

    override fun setHyperlinkEnabled(enabled: Boolean) { hyperlinkEnabled = enabled; refresh() }

    override fun setHashtagColor(color: Int) { hashtagColor = color; refresh() }

    override fun setHyperlinkColor(color: Int) { hyperlinkColor = color; refresh() }

    override fun setOnHashtagClickListener(listener: ((view: T, hashtag: String) -> Unit)?) {
        onHashtagClick = listener
        // LinkMovementMethod turns taps on ClickableSpans into onClick calls; it is set even when
        // the listener is null.
        view.movementMethod = LinkMovementMethod.getInstance()
        refresh()
    }

    override fun setOnHyperlinkClickListener(listener: ((view: T, link: String) -> Unit)?) {
        onHyperlinkClick = listener
        view.movementMethod = LinkMovementMethod.getInstance()
        refresh()
    }

    /**
     * Only Spannable text can hold spans; any other text is left unmarked.
     */
    private fun refresh() {
        (view.text as? Spannable)?.let { mark(it) }
    }

    private fun mark(text: Spannable) {
        // Old marks go first, so text that no longer matches, or a kind now switched off, loses
        // its span; spans of other types stay.
        text.getSpans(0, text.length, SocialSpan::class.java).forEach { text.removeSpan(it) }
        // Each lambda returns the listener field at click time; mentions return null, so they are
        // coloured but a click on one does nothing.
        if (hashtagEnabled) mark(text, HASHTAG, hashtagColor) { onHashtagClick }
        if (mentionEnabled) mark(text, MENTION, mentionColor) { null }
        if (hyperlinkEnabled) mark(text, Patterns.WEB_URL, hyperlinkColor) { onHyperlinkClick }
    }

    /**
     * Puts a SocialSpan over each match of pattern. For example, in "hi #live now" HASHTAG matches
     * "#live" from 3 to 8, and a click calls the hashtag listener with the view and "#live".
     */
    private fun mark(text: Spannable, pattern: Pattern, color: Int, listener: () -> ((T, String) -> Unit)?) {
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val match = matcher.group()
            text.setSpan(SocialSpan(color) { listener()?.invoke(view, match) }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Colours one match; a click runs the listener that is set at that time. */
    private class SocialSpan(val color: Int, val click: () -> Unit) : ClickableSpan() {
        /**
         * When the listener is null at click time, the click does nothing.
         */
        override fun onClick(widget: View) = click()

        /**
         * super is not called, so the underline that ClickableSpan would add is not drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }

    private companion object {
        /**
         * \w+ needs at least one word character, so a lone "#" or "@" is not marked.
         */
        val HASHTAG: Pattern = Pattern.compile("#\\w+")
        val MENTION: Pattern = Pattern.compile("@\\w+")
    }
}
