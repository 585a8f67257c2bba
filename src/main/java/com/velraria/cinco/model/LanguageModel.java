/*
 * Describes one language: an id, provider-specific codes for Google and AWS, a native name and an
 * English name, and a followed flag held as a string. Two boolean flags, isSelected and isChecked,
 * hold UI state. The class is Serializable, and since no field is transient, the id, codes, names
 * and both flags are all written when an instance is serialised.
 */
package com.velraria.cinco.model;

import java.io.Serializable;

public class LanguageModel implements Serializable {
    /**
     * This field and the two name fields are public, so callers can read or change them directly
     * as well as through the getters. Both routes act on the same value.
     */
    public String LANGUAGE_ID;
    private String GOOGLE_LANGUAGE_CODE;
    private String AWS_LANGUAGE_CODE;
    public String LANGUAGE_NAME;
    public String LANGUAGE_NAME_ENG;
    /**
     * This is a string rather than a boolean, and the class never interprets it. Its meaning
     * depends on the values the producer supplies.
     */
    private String IS_LANGUAGE_FOLLOWED;
    /**
     * These two flags are independent of each other and of IS_LANGUAGE_FOLLOWED. The six-argument
     * constructor does not set them, so both start false until setSelected or setChecked is
     * called.
     */
    private boolean isSelected=false;
    private boolean isChecked=false;

    public LanguageModel() {
    }

    /**
     * Only the six descriptive strings are assigned here. Any of them may be null, because nothing
     * is checked.
     */
    public LanguageModel(String LANGUAGE_ID, String GOOGLE_LANGUAGE_CODE, String AWS_LANGUAGE_CODE, String LANGUAGE_NAME, String LANGUAGE_NAME_ENG, String IS_LANGUAGE_FOLLOWED) {
        this.LANGUAGE_ID = LANGUAGE_ID;
        this.GOOGLE_LANGUAGE_CODE = GOOGLE_LANGUAGE_CODE;
        this.AWS_LANGUAGE_CODE = AWS_LANGUAGE_CODE;
        this.LANGUAGE_NAME = LANGUAGE_NAME;
        this.LANGUAGE_NAME_ENG = LANGUAGE_NAME_ENG;
        this.IS_LANGUAGE_FOLLOWED = IS_LANGUAGE_FOLLOWED;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLANGUAGE_ID() {
        return LANGUAGE_ID;
    }

    public void setLANGUAGE_ID(String LANGUAGE_ID) {
        this.LANGUAGE_ID = LANGUAGE_ID;
    }

    public String getGOOGLE_LANGUAGE_CODE() {
        return GOOGLE_LANGUAGE_CODE;
    }

    public void setGOOGLE_LANGUAGE_CODE(String GOOGLE_LANGUAGE_CODE) {
        this.GOOGLE_LANGUAGE_CODE = GOOGLE_LANGUAGE_CODE;
    }

    public String getAWS_LANGUAGE_CODE() {
        return AWS_LANGUAGE_CODE;
    }

    public void setAWS_LANGUAGE_CODE(String AWS_LANGUAGE_CODE) {
        this.AWS_LANGUAGE_CODE = AWS_LANGUAGE_CODE;
    }

    public String getLANGUAGE_NAME() {
        return LANGUAGE_NAME;
    }

    public void setLANGUAGE_NAME(String LANGUAGE_NAME) {
        this.LANGUAGE_NAME = LANGUAGE_NAME;
    }

    public String getLANGUAGE_NAME_ENG() {
        return LANGUAGE_NAME_ENG;
    }

    public void setLANGUAGE_NAME_ENG(String LANGUAGE_NAME_ENG) {
        this.LANGUAGE_NAME_ENG = LANGUAGE_NAME_ENG;
    }

    public String getIS_LANGUAGE_FOLLOWED() {
        return IS_LANGUAGE_FOLLOWED;
    }

    public void setIS_LANGUAGE_FOLLOWED(String IS_LANGUAGE_FOLLOWED) {
        this.IS_LANGUAGE_FOLLOWED = IS_LANGUAGE_FOLLOWED;
    }


    @Override
    public String toString() {
        // Unlike the other string fields, the two flags are printed without quotes. A default
        // instance ends with isSelected=false, isChecked=false.
        return "LanguageModel{" +
                "LANGUAGE_ID='" + LANGUAGE_ID + '\'' +
                ", GOOGLE_LANGUAGE_CODE='" + GOOGLE_LANGUAGE_CODE + '\'' +
                ", AWS_LANGUAGE_CODE='" + AWS_LANGUAGE_CODE + '\'' +
                ", LANGUAGE_NAME='" + LANGUAGE_NAME + '\'' +
                ", LANGUAGE_NAME_ENG='" + LANGUAGE_NAME_ENG + '\'' +
                ", IS_LANGUAGE_FOLLOWED='" + IS_LANGUAGE_FOLLOWED + '\'' +
                ", isSelected=" + isSelected +
                ", isChecked=" + isChecked +
                '}';
    }
}
