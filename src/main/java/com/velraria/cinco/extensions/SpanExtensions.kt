/*
 * Builds styled Android text by attaching spans to strings and text views. Most String helpers
 * wrap the text in a SpannableStringBuilder, cover its whole range with one span through spanText
 * or a direct setSpan, and return the builder so results can be chained or assigned to a TextView.
 * The substring helpers find their range with indexOf, which matches only the first occurrence.
 * The TextView helpers assign the styled result to text themselves.
 */
package com.velraria.cinco.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.velraria.cinco.R

/**
 * Decodes the drawable, scales it to the two dimension resources in pixels and shows it in place
 * of the characters from start to end. INCLUSIVE_EXCLUSIVE means text inserted at start joins the
 * span. The receiver is modified in place and returned.
 */
fun Spannable.addImageOnTxt(ctx: Context, start: Int, end: Int): Spannable {
    val drw = BitmapFactory.decodeResource(ctx.resources, R.drawable.velraria_watermark)
    val bitmapDrawable = Bitmap.createScaledBitmap(
        drw,
        ctx.resources.getDimension(R.dimen._59sdp).toInt(),
        ctx.resources.getDimension(R.dimen._17sdp).toInt(),
        false
    )

    setSpan(ImageSpan(ctx, bitmapDrawable), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

// Appends the part of appendableString that lies beyond this text's length.
fun Spannable.appendEnd(appendableString: CharSequence): Spannable {
    var ssb = SpannableStringBuilder(this)
    // For example, with this text "abc" and appendableString "abcdef", subSequence(3, 6) appends
    // "def". appendableString must be at least as long as this text. Working on a copy leaves the
    // receiver unchanged.
    ssb = ssb.append(appendableString.subSequence(length, appendableString.length))
    return ssb
}

// Cuts this text down to the length of the given text.
fun Spannable.subStringEnd(text: CharSequence): Spannable {
    var ssb = SpannableStringBuilder(this)
    // For example, "abcdef" cut to the text "abc" deletes 3 until 6 and leaves "abc". The given
    // text must be no longer than this one.
    ssb = ssb.delete(text.length, this.length)
    return ssb
}

fun SpannableString.withClickableSpan(
    clickablePart: String,
    onClickListener: () -> Unit
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener()
        }
    }
    // Only the first match gets the span. For the click to fire, the TextView showing this text
    // needs a movement method such as LinkMovementMethod.
    val clickablePartIndex = this.indexOf(clickablePart)
    setSpan(
        clickableSpan,
        clickablePartIndex,
        clickablePartIndex + clickablePart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

fun TextView.setColorOfSubstring(
    substring: String,
    color: Int
) {
    try {
        val index: Int
        val spannable: Spannable = SpannableString(text)
        // If substring is absent, index is -1 and setSpan throws. The catch then prints the trace,
        // and text is left as it was.
        index = text.indexOf(substring)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    color
                )
            ), index, index + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannable
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun SpannableStringBuilder.spanText(span: Any): SpannableStringBuilder {
    // The span ends at the current length, so text appended later falls outside it.
    setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

private fun String.toSpannable(): SpannableStringBuilder {
    return SpannableStringBuilder(this)
}

fun String.foregroundColor(color: Int): SpannableStringBuilder =
    ForegroundColorSpan(color).let { toSpannable().spanText(it) }

fun String.backgroundColor(color: Int): SpannableStringBuilder =
    BackgroundColorSpan(color).let { toSpannable().spanText(it) }

fun String.relativeSize(size: Float): SpannableStringBuilder {
    var ssb = SpannableStringBuilder(this)
    ssb.setSpan(
        RelativeSizeSpan(size),
        0,
        length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return ssb
}

fun String.increaseSizeWithBold(
    size: Float = 1.0f,
    bold: Boolean = false
): SpannableStringBuilder {
    var ssb = SpannableStringBuilder(this)
    // The size span stops at length - 1, so the last character keeps its normal size: "$10" scales
    // only "$1". The bold span covers every character.
    ssb.setSpan(
        RelativeSizeSpan(size),
        0,
        length - 1,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    if (bold) {
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    }
    return ssb
}

fun String.increaseSizeWithBoldSpecificLength(
    start: Int = 0,
    end: Int = 0,
    size: Float = 1.0f,
    isBold: Boolean = false
): SpannableStringBuilder {
    var ssb = SpannableStringBuilder(this)
    // With the default start and end of 0, the span range is empty.
    ssb.setSpan(RelativeSizeSpan(size), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    if (isBold) {
        ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    return ssb
}

fun String.superScript(): SpannableStringBuilder =
    SuperscriptSpan().let { toSpannable().spanText(it) }

fun String.strike(): SpannableStringBuilder =
    StrikethroughSpan().let { toSpannable().spanText(it) }

fun AppCompatTextView.resizeText(
    size: Float,
    message: String,
    from: Int,
    to: Int
) {
    val spannable = SpannableStringBuilder(message)
    // INCLUSIVE_INCLUSIVE lets text inserted at either edge of the from..to range of message grow
    // the span.
    spannable.setSpan(
        RelativeSizeSpan(size),
        from,
        to,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
    text = spannable
}

fun String.colorTextPart(partToBeColor: String, color: Int): SpannableString {
    val startIndex = indexOf(partToBeColor)
    val colorSpan = ForegroundColorSpan(color)
    val spannableString = SpannableString(this)
    // Flags of 0 are passed to setSpan here, where the other helpers pass a named constant.
    spannableString.setSpan(colorSpan, startIndex, startIndex + partToBeColor.length, 0)
    return spannableString
}
