/*
 * Holds a badge's id, name, icon, approval, description, type, unique name and default color as
 * strings and passes it between Android components as a Parcelable. The fields are public and also
 * have getters and setters. The Parcel constructor and writeToParcel walk the same eight fields in
 * the same order, and CREATOR rebuilds instances through that constructor.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BadgeModel implements Parcelable {

    public String BADGE_ID;
    public String BADGE_NAME;
    public String BADGE_ICON;
    public String APPROVAL;
    public String BADGE_DESC;
    public String BADGE_TYPE;
    public String BADGE_UNIQUE_NAME;
    public String DEFAULT_COLOR;

    public String getDEFAULT_COLOR() {
        return DEFAULT_COLOR;
    }

    public void setDEFAULT_COLOR(String DEFAULT_COLOR) {
        this.DEFAULT_COLOR = DEFAULT_COLOR;
    }

    public String getBADGE_UNIQUE_NAME() {
        return BADGE_UNIQUE_NAME;
    }

    public void setBADGE_UNIQUE_NAME(String BADGE_UNIQUE_NAME) {
        this.BADGE_UNIQUE_NAME = BADGE_UNIQUE_NAME;
    }

    public String getBADGE_ID() {
        return BADGE_ID;
    }

    public void setBADGE_ID(String BADGE_ID) {
        this.BADGE_ID = BADGE_ID;
    }

    public String getBADGE_NAME() {
        return BADGE_NAME;
    }

    public void setBADGE_NAME(String BADGE_NAME) {
        this.BADGE_NAME = BADGE_NAME;
    }

    public String getBADGE_ICON() {
        return BADGE_ICON;
    }

    public void setBADGE_ICON(String BADGE_ICON) {
        this.BADGE_ICON = BADGE_ICON;
    }

    public String getAPPROVAL() {
        return APPROVAL;
    }

    public void setAPPROVAL(String APPROVAL) {
        this.APPROVAL = APPROVAL;
    }

    public String getBADGE_DESC() {
        return BADGE_DESC;
    }

    public void setBADGE_DESC(String BADGE_DESC) {
        this.BADGE_DESC = BADGE_DESC;
    }

    public String getBADGE_TYPE() {
        return BADGE_TYPE;
    }

    public void setBADGE_TYPE(String BADGE_TYPE) {
        this.BADGE_TYPE = BADGE_TYPE;
    }

    /**
     * Builds debug text by string concatenation, so any null field appears as the word null.
     */
    @Override
    public String toString() {
        return "BadgeModel{" +
                "BADGE_ID='" + BADGE_ID + '\'' +
                ", BADGE_NAME='" + BADGE_NAME + '\'' +
                ", BADGE_ICON='" + BADGE_ICON + '\'' +
                ", APPROVAL='" + APPROVAL + '\'' +
                ", BADGE_DESC='" + BADGE_DESC + '\'' +
                ", BADGE_TYPE='" + BADGE_TYPE + '\'' +
                '}';
    }

    /**
     * Reads eight strings in writeToParcel's order. A new field must go at the same position in
     * both methods, or every later value lands one field off.
     */
    protected BadgeModel(Parcel in) {
        BADGE_ID = in.readString();
        BADGE_NAME = in.readString();
        BADGE_ICON = in.readString();
        APPROVAL = in.readString();
        BADGE_DESC = in.readString();
        BADGE_TYPE = in.readString();
        BADGE_UNIQUE_NAME = in.readString();
        DEFAULT_COLOR = in.readString();
    }

    /**
     * writeString accepts null, so unset fields round-trip as null. The flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BADGE_ID);
        dest.writeString(BADGE_NAME);
        dest.writeString(BADGE_ICON);
        dest.writeString(APPROVAL);
        dest.writeString(BADGE_DESC);
        dest.writeString(BADGE_TYPE);
        dest.writeString(BADGE_UNIQUE_NAME);
        dest.writeString(DEFAULT_COLOR);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written, which holds because every field is a
        // String.
        return 0;
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it unparcels a
     * BadgeModel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<BadgeModel> CREATOR = new Parcelable.Creator<BadgeModel>() {
        @Override
        public BadgeModel createFromParcel(Parcel in) {
            return new BadgeModel(in);
        }

        @Override
        public BadgeModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill when it reads badge arrays.
            return new BadgeModel[size];
        }
    };
}
