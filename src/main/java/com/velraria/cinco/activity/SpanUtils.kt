/*
 * Builds signed quote text for display: the quote currently in a TextView is trimmed and a "©"
 * signature is appended, made from the stored FIRSTNAME value, followed by one trailing space that
 * a logo image is drawn over. The two methods that take an EditText and TextView read the TextView
 * first, then clear both views and write the new Spannable back, so that read must come before the
 * clearing. The other two methods add a scaled logo bitmap to a given string or Spannable and
 * return it.
 */
package com.velraria.cinco.activity

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView
import com.velraria.cinco.R
import com.velraria.cinco.extensions.addImageOnTxt
import com.velraria.cinco.photoeditor.BackgroundColorSpanKotlin
import com.velraria.cinco.preferences.DefaultPreferences
import kotlin.jvm.JvmStatic

object SpanUtils {

    @JvmStatic
    fun addImageInText(ctx: Context, mainEditText: EditText, quotesTextView: TextView) {

        val preferences = DefaultPreferences(ctx)
        val nickName = preferences.getValueString("FIRSTNAME")

        // Trailing whitespace is dropped so the signature always follows the quote's last visible
        // character; this must be read before the view is cleared below.
        val endPosition = quotesTextView.text.trimEnd()
        mainEditText.setText("")
        quotesTextView.text = ""
        // Appends the user's signature and a trailing space that carries the logo image
        val spannableInTextImage: Spannable =
            SpannableString.valueOf(TextUtils.concat(endPosition, "\n\n©${nickName}\n "))
        // The image covers only the final space, e.g. a 20-character result gets the image on
        // 19..20.
        quotesTextView.text = spannableInTextImage.addImageOnTxt(ctx, spannableInTextImage.length - 1, spannableInTextImage.length)

    }

    @JvmStatic
    fun editImageWithText(ctx: Context, resources: Resources, content: String) : Spannable {
        // The two appended characters put the space at content.length + 1, e.g. content "Hi" gives
        // "Hi\n " with the image on 3..4.
        val spannableInTextImage: Spannable = SpannableString.valueOf(content + "\n ")
        val bm = BitmapFactory.decodeResource(resources, R.drawable.logo_without_tagline2)
        val desiredWidth = resources.getDimension(R.dimen._59sdp).toInt()
        val desiredHeight = resources.getDimension(R.dimen._17sdp).toInt()
        // decodeResource returns null if the drawable cannot be decoded, which makes this throw.
        val resized = Bitmap.createScaledBitmap(bm!!, desiredWidth, desiredHeight, true)
        spannableInTextImage.setSpan(
            ImageSpan(ctx, resized),
            content.length + 1,
            content.length + 2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableInTextImage
    }

    @JvmStatic
    fun addImageInTextWithBorder(
        ctx: Context,
        mainEditText: EditText,
        quotesTextView: TextView,
        currentTextColor : Int,
        padding : Int,
        radius : Int,
        alignment : Int
    ) {

        val spannableInTextImage : Spannable
        val endPosition = quotesTextView.text.trimEnd()
        val preferences = DefaultPreferences(ctx)
        val nickName = preferences.getValueString("FIRSTNAME")
        mainEditText.setText("")
        quotesTextView.text = ""
        // Text that already holds a "©" gets only the image space, so the signature is not added a
        // second time.
        if(endPosition.contains("©")){
            spannableInTextImage = SpannableString.valueOf(TextUtils.concat(endPosition, "\n "))
        }
        else{
            // Text shorter than 10 characters gets no signature and no image space.
            if (endPosition.length >= 10){
                spannableInTextImage = SpannableString.valueOf(TextUtils.concat(endPosition, "\n\n©${nickName}\n "))
            }else{
                spannableInTextImage = SpannableString.valueOf(endPosition)
            }
        }


        // The same 10-character test picks the layout: long text leaves its last character for the
        // image, short text is covered in full.
        if (endPosition.length >= 10) {
            // Background stops before the trailing space that holds the logo image
            spannableInTextImage.setSpan(
                BackgroundColorSpanKotlin(
                    currentTextColor,
                    padding,
                    radius,
                    alignment
                ),
                0,
                spannableInTextImage.length - 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            quotesTextView.text = spannableInTextImage.addImageOnTxt(ctx, spannableInTextImage.length - 1, spannableInTextImage.length)
        } else {
            // With no image space appended, the background runs to the end of the text.
            spannableInTextImage.setSpan(
                BackgroundColorSpanKotlin(
                    currentTextColor,
                    padding,
                    radius,
                    alignment
                ),
                0,
                spannableInTextImage.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            quotesTextView.text = spannableInTextImage
        }

    }

    @JvmStatic
    fun addVelrariaGoldInText(ctx: Context, spannable: Spannable, text: String) : Spannable {
        val desiredWidth = ctx.resources.getDimension(R.dimen._63sdp).toInt()
        val desiredHeight = ctx.resources.getDimension(R.dimen._12sdp).toInt()
        val bm = BitmapFactory.decodeResource(ctx.resources, R.drawable.velraria_gold_logo_wb)
        // Scaled without filtering, unlike the bilinear scaling in editImageWithText.
        val resized = Bitmap.createScaledBitmap(bm!!, desiredWidth, desiredHeight, false)
        // The image replaces the last character of text, so text must be non-empty and no longer
        // than spannable; otherwise setSpan throws.
        spannable.setSpan(
            ImageSpan(
                ctx,
                resized,
                ImageSpan.ALIGN_BASELINE
            ), text.length - 1,
            text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}
