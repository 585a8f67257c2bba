/*
 * Holds one font choice for display: a Typeface, a selection flag, an optional display name and a
 * file path. It has only fields, constructors and accessors, so callers set and read the state
 * directly or through the getters and setters.
 */
package com.velraria.cinco.model;

import android.graphics.Typeface;

public class FontTypeFaceDataModel {
    public Typeface typeface;
    /**
     * The constructors never set this, so a new instance starts unselected unless the two-, three-
     * or four-argument constructor passes true.
     */
    public boolean isSelected=false;
    public String fontName=null;
    /**
     * The default is a single space, not an empty string or null. Only the four-argument
     * constructor and the setter replace it, so code that checks whether a path is present must
     * take this into account.
     */
    public String fontFilePath=" ";


    /**
     * This leaves every field at its default: typeface is null, isSelected is false, fontName is
     * null and fontFilePath is a single space.
     */
    public FontTypeFaceDataModel() {}

    public FontTypeFaceDataModel(Typeface typeface, boolean isSelected) {
        this.typeface = typeface;
        this.isSelected = isSelected;
    }

    public FontTypeFaceDataModel(Typeface typeface, boolean isSelected, String fontName) {
        this.typeface = typeface;
        this.isSelected = isSelected;
        this.fontName = fontName;
    }

    public FontTypeFaceDataModel(Typeface typeface, boolean isSelected, String fontName, String fontFilePath) {
        this.typeface = typeface;
        this.isSelected = isSelected;
        this.fontName = fontName;
        this.fontFilePath = fontFilePath;
    }

    public String getFontFilePath() {
        return fontFilePath;
    }

    public void setFontFilePath(String fontFilePath) {
        this.fontFilePath = fontFilePath;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
