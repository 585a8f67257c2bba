/*
 * Holds a piece of text together with its text color, background color, size and typeface, as a
 * mutable bean with getters and setters. It implements Parcelable so it can be written to an
 * Android Parcel and rebuilt from one. writeToParcel writes four fields, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.velraria.cinco.photoeditor;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

public class SpannableStringConfig implements Parcelable {
    private int textColor;
    private int backgroundColor;
    private String textString;
    private int textSize;
    private Typeface textTypeFace;

    public SpannableStringConfig(int textColor, int backgroundColor, String textString, int textSize, Typeface textTypeFace) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.textString = textString;
        this.textSize = textSize;
        this.textTypeFace = textTypeFace;
    }

    /**
     * Leaves every field at its default: zero colors and size, null text and typeface.
     */
    public SpannableStringConfig() {
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextString() {
        return textString;
    }

    public void setTextString(String textString) {
        this.textString = textString;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public Typeface getTextTypeFace() {
        return textTypeFace;
    }

    public void setTextTypeFace(Typeface textTypeFace) {
        this.textTypeFace = textTypeFace;
    }

    @Override
    public String toString() {
        return "SpannableStringConfig{" +
                "textColor=" + textColor +
                ", backgroundColor=" + backgroundColor +
                ", textString='" + textString + '\'' +
                ", textSize=" + textSize +
                ", textTypeFace=" + textTypeFace +
                '}';
    }


    /**
     * Reads in exactly the order writeToParcel writes (int, int, string, int); changing either
     * side alone shifts every later value. The typeface stays null after a round trip.
     */
    protected SpannableStringConfig(Parcel in) {
        textColor = in.readInt();
        backgroundColor = in.readInt();
        textString = in.readString();
        textSize = in.readInt();
    }

    public static final Creator<SpannableStringConfig> CREATOR = new Creator<SpannableStringConfig>() {
        @Override
        public SpannableStringConfig createFromParcel(Parcel in) {
            return new SpannableStringConfig(in);
        }

        @Override
        public SpannableStringConfig[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the Parcel framework fills.
            return new SpannableStringConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special contents such as file descriptors.
        return 0;
    }

    // The typeface is not written to the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);
        dest.writeString(textString);
        dest.writeInt(textSize);
    }
}
