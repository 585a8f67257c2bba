package com.velraria.cinco.model;

import android.graphics.drawable.GradientDrawable;

/**
 * A colour of the colour pickers: its hex code and colour value, or a gradient.
 */
public class VelrariaColorPickerMetaData {
    private String hexCode;
    private int color;
    private GradientDrawable gradientDrawable;

    public String getHexCode() {
        return hexCode;
    }

    public void setHexCode(String hexCode) {
        this.hexCode = hexCode;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public GradientDrawable getGradientDrawable() {
        return gradientDrawable;
    }

    public void setGradientDrawable(GradientDrawable gradientDrawable) {
        this.gradientDrawable = gradientDrawable;
    }
}
