/*
 * Represents one entry with seven string fields (ID, name, thumbnail, content type, thumbnail URL,
 * URL and topic ID) plus a checked flag. The seven strings go through the parcel in a fixed order.
 * isChecked is not parcelled, so an object rebuilt from a parcel always starts unchecked.
 * CATEGORY_ID, CATEGORY_NAME and TOPIC_ID are public, so code can read or change them directly as
 * well as through the getters and setters.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommandationCategoryModel implements Parcelable {
    public String CATEGORY_ID;
    public String CATEGORY_NAME;
    private String CATEGORY_THUMB;
    private String CATEGORY_CONTENT_TYPE;
    private String CATEGORY_THUMB_URL;
    private String CATEGORY_URL;

    public String TOPIC_ID;
    /**
     * Kept only in memory; writeToParcel and the Parcel constructor skip it.
     */
    private boolean isChecked = false;



    /**
     * Leaves every string null and isChecked false, so the fields can be filled through setters.
     */
    public  RecommandationCategoryModel(){

    }

    /**
     * Reads seven strings in the order writeToParcel writes them. CATEGORY_URL comes sixth,
     * between CATEGORY_THUMB_URL and TOPIC_ID.
     */
    protected RecommandationCategoryModel(Parcel in) {
        CATEGORY_ID = in.readString();
        CATEGORY_NAME = in.readString();
        CATEGORY_THUMB = in.readString();
        CATEGORY_CONTENT_TYPE = in.readString();
        CATEGORY_THUMB_URL = in.readString();
        CATEGORY_URL = in.readString();
        TOPIC_ID = in.readString();

    }

    /**
     * Takes six of the seven strings. CATEGORY_URL is not among them and stays null until
     * setCATEGORY_URL is called.
     */
    public RecommandationCategoryModel(String CATEGORY_ID, String CATEGORY_NAME, String CATEGORY_THUMB, String CATEGORY_CONTENT_TYPE, String CATEGORY_THUMB_URL, String TOPIC_ID) {
        this.CATEGORY_ID = CATEGORY_ID;
        this.CATEGORY_NAME = CATEGORY_NAME;
        this.CATEGORY_THUMB = CATEGORY_THUMB;
        this.CATEGORY_CONTENT_TYPE = CATEGORY_CONTENT_TYPE;
        this.CATEGORY_THUMB_URL = CATEGORY_THUMB_URL;
        this.TOPIC_ID = TOPIC_ID;
    }

    public String getCATEGORY_ID() {
        return CATEGORY_ID;
    }

    public void setCATEGORY_ID(String CATEGORY_ID) {
        this.CATEGORY_ID = CATEGORY_ID;
    }

    public String getCATEGORY_NAME() {
        return CATEGORY_NAME;
    }

    public void setCATEGORY_NAME(String CATEGORY_NAME) {
        this.CATEGORY_NAME = CATEGORY_NAME;
    }

    public String getCATEGORY_THUMB() {
        return CATEGORY_THUMB;
    }

    public void setCATEGORY_THUMB(String CATEGORY_THUMB) {
        this.CATEGORY_THUMB = CATEGORY_THUMB;
    }

    public String getCATEGORY_CONTENT_TYPE() {
        return CATEGORY_CONTENT_TYPE;
    }

    public void setCATEGORY_CONTENT_TYPE(String CATEGORY_CONTENT_TYPE) {
        this.CATEGORY_CONTENT_TYPE = CATEGORY_CONTENT_TYPE;
    }

    public String getCATEGORY_THUMB_URL() {
        return CATEGORY_THUMB_URL;
    }

    public void setCATEGORY_THUMB_URL(String CATEGORY_THUMB_URL) {
        this.CATEGORY_THUMB_URL = CATEGORY_THUMB_URL;
    }

    public String getCATEGORY_URL() {
        return CATEGORY_URL;
    }

    public void setCATEGORY_URL(String CATEGORY_URL) {
        this.CATEGORY_URL = CATEGORY_URL;
    }

    public String getTOPIC_ID() {
        return TOPIC_ID;
    }

    public void setTOPIC_ID(String TOPIC_ID) {
        this.TOPIC_ID = TOPIC_ID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be copied into the Parcel constructor. Otherwise later
        // values are read into the wrong fields.
        dest.writeString(CATEGORY_ID);
        dest.writeString(CATEGORY_NAME);
        dest.writeString(CATEGORY_THUMB);
        dest.writeString(CATEGORY_CONTENT_TYPE);
        dest.writeString(CATEGORY_THUMB_URL);
        dest.writeString(CATEGORY_URL);
        dest.writeString(TOPIC_ID);


    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild single objects and arrays from a parcel.
     */
    public static final Creator<RecommandationCategoryModel> CREATOR = new Creator<RecommandationCategoryModel>() {
        @Override
        public RecommandationCategoryModel createFromParcel(Parcel in) {
            return new RecommandationCategoryModel(in);
        }

        @Override
        public RecommandationCategoryModel[] newArray(int size) {
            return new RecommandationCategoryModel[size];
        }
    };

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
