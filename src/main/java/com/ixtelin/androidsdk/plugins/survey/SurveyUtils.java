/*
 * Static helpers for the survey screens. Colour strings are parsed, falling back to a colour
 * resource read through the SDK's context. Several small setters apply a colour to a drawable or a
 * text view, dpToPx converts sizes, and the keyboard methods go through the input method service.
 * A process-wide flag records whether a survey is on screen.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;

/**
 * Colour, size and keyboard helpers of the survey screens.
 */
public final class SurveyUtils {

    /**
     * Volatile, so a write made on one thread is seen by reads on other threads.
     */
    private static volatile boolean surveyActive;

    private SurveyUtils() {
    }

    /**
     * Whether a survey is on screen.
     */
    public static void setSurveyActive(boolean active) {
        surveyActive = active;
    }

    /**
     * The colour "#RRGGBB" / "#AARRGGBB", or the given colour resource when it is empty or
     * invalid.
     */
    public static int parseColor(String color, int defaultColorRes) {
        // Null and empty strings skip parsing and go straight to the fallback.
        if (color != null && !color.isEmpty()) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                // falls back to the resource
            }
        }
        // Without a context from the SDK controller the fallback resource cannot be read, so black
        // is returned.
        Context context = SDKController.getInstance().getContext();
        return context == null ? Color.BLACK : context.getResources().getColor(defaultColorRes);
    }

    /**
     * Gives the same result as parseColor for the same arguments.
     */
    public static int resolveColor(String color, int defaultColorRes) {
        return parseColor(color, defaultColorRes);
    }

    public static void setGradientColor(int color, GradientDrawable drawable) {
        drawable.setColor(color);
    }

    public static void applyBackgroundColor(int color, GradientDrawable drawable) {
        setGradientColor(color, drawable);
    }

    public static void setVectorColor(int color, VectorDrawable drawable) {
        if (drawable != null) {
            drawable.setTint(color);
        }
    }

    public static void applyTint(int color, VectorDrawable drawable) {
        setVectorColor(color, drawable);
    }

    public static void setTextColor(int color, TextView view) {
        view.setTextColor(color);
    }

    public static void applyTextColor(int color, TextView view) {
        setTextColor(color, view);
    }

    /**
     * A rounded background of the colour.
     */
    public static void setBackgroundColor(int color, View view) {
        GradientDrawable background = new GradientDrawable();
        // The 4 dp corner radius is converted with the view's own display metrics.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, view.getResources().getDisplayMetrics()));
        background.setColor(color);
        view.setBackground(background);
    }

    /**
     * dp to px for a screen of densityDpi, e.g. 5 dp at 320 dpi gives 10 px.
     */
    public static int dpToPx(int densityDpi, double dp) {
        // 160 dpi is the baseline where 1 dp equals 1 px, and the cast truncates: 3.5 dp at 240
        // dpi gives 5.25, which becomes 5 px.
        return (int) (dp * densityDpi / 160);
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The view's window token picks which window's keyboard to hide, so the view needs to
            // be attached to have a token.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
