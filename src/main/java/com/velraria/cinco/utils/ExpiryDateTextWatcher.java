package com.velraria.cinco.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps a card expiry field as MMYY digits, which the payment screens read as month and year, and
 * shows it as MM/YY: non-digits are dropped, a first month digit above 1 gets a leading 0 ("4"
 * becomes "04"), the text stops at four digits, and a "/" is drawn after the month without being
 * part of the text.
 */
public class ExpiryDateTextWatcher implements TextWatcher {

    private boolean editing;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editing) {
            return;
        }
        editing = true;
        String digits = editable.toString().replaceAll("[^0-9]", "");
        if (!digits.isEmpty() && digits.charAt(0) > '1') {
            digits = "0" + digits;
        }
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        if (!digits.contentEquals(editable)) {
            editable.replace(0, editable.length(), digits);
        }
        for (SlashSpan span : editable.getSpans(0, editable.length(), SlashSpan.class)) {
            editable.removeSpan(span);
        }
        if (editable.length() > 2) {
            editable.setSpan(new SlashSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        editing = false;
    }

    /** Draws its character followed by a "/". */
    private static class SlashSpan extends ReplacementSpan {

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                @Nullable Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(text, start, end) + paint.measureText("/"));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                int top, int y, int bottom, @NonNull Paint paint) {
            String shown = text.subSequence(start, end) + "/";
            canvas.drawText(shown, x, y, paint);
        }
    }
}
