/*
 * Reads the colour strings from resources on each call and builds one picker entry per string,
 * pairing each with a rounded two-stop GradientDrawable. Each entry keeps the hex text and the
 * parsed start colour next to the drawable, so a caller can show the gradient and still report the
 * plain colour.
 */
package com.velraria.cinco.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.velraria.cinco.R;
import com.velraria.cinco.model.VelrariaColorPickerMetaData;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the gradient choices of the colour picker from the app's colour choices
 * (R.array.default_color_choice_values): one diagonal gradient from each colour to the next, the
 * last one back to the first.
 */
public class GenerateColorPatterns {

    private final Context context;

    public GenerateColorPatterns(@NonNull Context context) {
        this.context = context;
    }

    public List<VelrariaColorPickerMetaData> generateGradient() {
        String[] colors = context.getResources().getStringArray(R.array.default_color_choice_values);
        // The 4 dp corner radius is converted to pixels, so on a density of 3 it is 12 px.
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        List<VelrariaColorPickerMetaData> gradients = new ArrayList<>(colors.length);
        for (int i = 0; i < colors.length; i++) {
            int start = Color.parseColor(colors[i]);
            // The modulo wraps the last index back to 0. With five colours, entry 4 runs from
            // colour 4 to colour 0, and a single colour pairs with itself, giving a flat fill.
            int end = Color.parseColor(colors[(i + 1) % colors.length]);
            GradientDrawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TL_BR, new int[]{start, end});
            drawable.setCornerRadius(radius);
            VelrariaColorPickerMetaData data = new VelrariaColorPickerMetaData();
            data.setHexCode(colors[i]);
            data.setColor(start);
            data.setGradientDrawable(drawable);
            gradients.add(data);
        }
        return gradients;
    }
}
