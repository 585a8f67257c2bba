/*
 * Holds one record of string fields describing an action button, the resource it points at, a date
 * and time range and two counters, and passes it between Android components as a Parcelable. Every
 * field is a String with a plain getter and setter, so callers must parse any flag, date or count
 * themselves. The Parcel constructor and writeToParcel must handle the same twenty fields in the
 * same order, because a Parcel stores values by position, not by name. CREATOR rebuilds instances
 * through that constructor.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionDataFeedModel implements Parcelable {


    /**
     * ADFEED_ID is declared first but is written and read last in the parcel. Only its position in
     * the stream has to match between the two parcel methods, not its declaration order.
     */
    private String ADFEED_ID;
    private String ACTION_BUTTON_ID;
    private String ACTION_RESOURCE_ID;
    private String ACTION_RESOURCE_LINK;
    private String IS_DATE_RANGE;
    private String START_DATE_TIME;
    private String END_DATE_TIME;
    private String STATUS;
    private String ACTION_RESOURCE_TYPE;
    private String IS_ACTION_RESOURCE_ID_REQUIRED;
    public String ACTION_BUTTON_NAME;
    private String ACTION_TYPE_ID;
    private String ACTION_TYPE_NAME;
    private String AD_START_DATE;
    private String AD_START_TIME;
    private String AD_END_DATE;
    private String AD_END_TIME;
    private String ACTION_BUTTON_CODE;
    /**
     * TOTAL_LOVE and TOTAL_STORIES are kept as text, so a count of 5 comes back as "5" and the
     * caller must parse it before doing arithmetic.
     */
    private String TOTAL_LOVE;
    private String TOTAL_STORIES;

    public String getADFEED_ID() {
        return ADFEED_ID;
    }

    public void setADFEED_ID(String ADFEED_ID) {
        this.ADFEED_ID = ADFEED_ID;
    }

    public String getACTION_BUTTON_CODE() {
        return ACTION_BUTTON_CODE;
    }

    public void setACTION_BUTTON_CODE(String ACTION_BUTTON_CODE) {
        this.ACTION_BUTTON_CODE = ACTION_BUTTON_CODE;
    }

    /**
     * Returns the same object as the public CREATOR field, so callers can unparcel this type
     * without naming the field directly.
     */
    public static Creator<ActionDataFeedModel> getCREATOR() {
        return CREATOR;
    }


    public String getACTION_BUTTON_ID() {
        return ACTION_BUTTON_ID;
    }

    public void setACTION_BUTTON_ID(String ACTION_BUTTON_ID) {
        this.ACTION_BUTTON_ID = ACTION_BUTTON_ID;
    }

    public String getACTION_RESOURCE_ID() {
        return ACTION_RESOURCE_ID;
    }

    public void setACTION_RESOURCE_ID(String ACTION_RESOURCE_ID) {
        this.ACTION_RESOURCE_ID = ACTION_RESOURCE_ID;
    }

    public String getACTION_RESOURCE_LINK() {
        return ACTION_RESOURCE_LINK;
    }

    public void setACTION_RESOURCE_LINK(String ACTION_RESOURCE_LINK) {
        this.ACTION_RESOURCE_LINK = ACTION_RESOURCE_LINK;
    }

    public String getIS_DATE_RANGE() {
        return IS_DATE_RANGE;
    }

    public void setIS_DATE_RANGE(String IS_DATE_RANGE) {
        this.IS_DATE_RANGE = IS_DATE_RANGE;
    }

    public String getSTART_DATE_TIME() {
        return START_DATE_TIME;
    }

    public void setSTART_DATE_TIME(String START_DATE_TIME) {
        this.START_DATE_TIME = START_DATE_TIME;
    }

    public String getEND_DATE_TIME() {
        return END_DATE_TIME;
    }

    public void setEND_DATE_TIME(String END_DATE_TIME) {
        this.END_DATE_TIME = END_DATE_TIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getACTION_RESOURCE_TYPE() {
        return ACTION_RESOURCE_TYPE;
    }

    public void setACTION_RESOURCE_TYPE(String ACTION_RESOURCE_TYPE) {
        this.ACTION_RESOURCE_TYPE = ACTION_RESOURCE_TYPE;
    }

    public String getIS_ACTION_RESOURCE_ID_REQUIRED() {
        return IS_ACTION_RESOURCE_ID_REQUIRED;
    }

    public void setIS_ACTION_RESOURCE_ID_REQUIRED(String IS_ACTION_RESOURCE_ID_REQUIRED) {
        this.IS_ACTION_RESOURCE_ID_REQUIRED = IS_ACTION_RESOURCE_ID_REQUIRED;
    }

    public String getACTION_BUTTON_NAME() {
        return ACTION_BUTTON_NAME;
    }

    public void setACTION_BUTTON_NAME(String ACTION_BUTTON_NAME) {
        this.ACTION_BUTTON_NAME = ACTION_BUTTON_NAME;
    }

    public String getACTION_TYPE_ID() {
        return ACTION_TYPE_ID;
    }

    public void setACTION_TYPE_ID(String ACTION_TYPE_ID) {
        this.ACTION_TYPE_ID = ACTION_TYPE_ID;
    }

    public String getACTION_TYPE_NAME() {
        return ACTION_TYPE_NAME;
    }

    public void setACTION_TYPE_NAME(String ACTION_TYPE_NAME) {
        this.ACTION_TYPE_NAME = ACTION_TYPE_NAME;
    }

    public String getAD_START_DATE() {
        return AD_START_DATE;
    }

    public void setAD_START_DATE(String AD_START_DATE) {
        this.AD_START_DATE = AD_START_DATE;
    }

    public String getAD_START_TIME() {
        return AD_START_TIME;
    }

    public void setAD_START_TIME(String AD_START_TIME) {
        this.AD_START_TIME = AD_START_TIME;
    }

    public String getAD_END_DATE() {
        return AD_END_DATE;
    }

    public void setAD_END_DATE(String AD_END_DATE) {
        this.AD_END_DATE = AD_END_DATE;
    }

    public String getAD_END_TIME() {
        return AD_END_TIME;
    }

    public void setAD_END_TIME(String AD_END_TIME) {
        this.AD_END_TIME = AD_END_TIME;
    }

    /**
     * Reads the twenty strings back in exactly the order writeToParcel wrote them. Any insertion,
     * removal or swap here without the matching change there shifts every later value into the
     * wrong field. For example, reading ACTION_RESOURCE_ID first would put the button id into the
     * resource field and the resource id into the button field.
     */
    protected ActionDataFeedModel(Parcel in) {
        ACTION_BUTTON_ID = in.readString();
        ACTION_RESOURCE_ID = in.readString();
        ACTION_RESOURCE_LINK = in.readString();
        IS_DATE_RANGE = in.readString();
        START_DATE_TIME = in.readString();
        END_DATE_TIME = in.readString();
        STATUS = in.readString();
        ACTION_RESOURCE_TYPE = in.readString();
        IS_ACTION_RESOURCE_ID_REQUIRED = in.readString();
        ACTION_BUTTON_NAME = in.readString();
        ACTION_TYPE_ID = in.readString();
        ACTION_TYPE_NAME = in.readString();
        AD_START_DATE = in.readString();
        AD_START_TIME = in.readString();
        AD_END_DATE = in.readString();
        AD_END_TIME = in.readString();
        ACTION_BUTTON_CODE = in.readString();
        TOTAL_LOVE = in.readString();
        TOTAL_STORIES = in.readString();
        // Last value in the stream, matching the final writeString in writeToParcel.
        ADFEED_ID = in.readString();
    }

    /**
     * The order of these writes fixes the layout that the Parcel constructor reads back.
     * writeString accepts null, so unset fields come back as null. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ACTION_BUTTON_ID);
        dest.writeString(ACTION_RESOURCE_ID);
        dest.writeString(ACTION_RESOURCE_LINK);
        dest.writeString(IS_DATE_RANGE);
        dest.writeString(START_DATE_TIME);
        dest.writeString(END_DATE_TIME);
        dest.writeString(STATUS);
        dest.writeString(ACTION_RESOURCE_TYPE);
        dest.writeString(IS_ACTION_RESOURCE_ID_REQUIRED);
        dest.writeString(ACTION_BUTTON_NAME);
        dest.writeString(ACTION_TYPE_ID);
        dest.writeString(ACTION_TYPE_NAME);
        dest.writeString(AD_START_DATE);
        dest.writeString(AD_START_TIME);
        dest.writeString(AD_END_DATE);
        dest.writeString(AD_END_TIME);
        dest.writeString(ACTION_BUTTON_CODE);
        dest.writeString(TOTAL_LOVE);
        dest.writeString(TOTAL_STORIES);
        dest.writeString(ADFEED_ID);
    }

    /**
     * Zero declares that the parcel carries no file descriptors, which holds because every field
     * written is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field named CREATOR by reflection when it unparcels the
     * type. Renaming it or making it non-static stops this class from being read back from a
     * Parcel or Bundle.
     */
    public static final Parcelable.Creator<ActionDataFeedModel> CREATOR = new Parcelable.Creator<ActionDataFeedModel>() {
        @Override
        public ActionDataFeedModel createFromParcel(Parcel in) {
            return new ActionDataFeedModel(in);
        }

        @Override
        public ActionDataFeedModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it reads arrays of this type.
            return new ActionDataFeedModel[size];
        }
    };

    public String getTOTAL_STORIES() {
        return TOTAL_STORIES;
    }

    public void setTOTAL_STORIES(String TOTAL_STORIES) {
        this.TOTAL_STORIES = TOTAL_STORIES;
    }

    /**
     * Builds debug text by string concatenation, so any null field appears as the word null
     * instead of throwing.
     */
    @Override
    public String toString() {
        return "ActionDataFeedModel{" +
                "ACTION_BUTTON_ID='" + ACTION_BUTTON_ID + '\'' +
                ", ACTION_RESOURCE_ID='" + ACTION_RESOURCE_ID + '\'' +
                ", ACTION_RESOURCE_LINK='" + ACTION_RESOURCE_LINK + '\'' +
                ", IS_DATE_RANGE='" + IS_DATE_RANGE + '\'' +
                ", START_DATE_TIME='" + START_DATE_TIME + '\'' +
                ", END_DATE_TIME='" + END_DATE_TIME + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", ACTION_RESOURCE_TYPE='" + ACTION_RESOURCE_TYPE + '\'' +
                ", IS_ACTION_RESOURCE_ID_REQUIRED='" + IS_ACTION_RESOURCE_ID_REQUIRED + '\'' +
                ", ACTION_BUTTON_NAME='" + ACTION_BUTTON_NAME + '\'' +
                ", ACTION_TYPE_ID='" + ACTION_TYPE_ID + '\'' +
                ", ACTION_TYPE_NAME='" + ACTION_TYPE_NAME + '\'' +
                ", AD_START_DATE='" + AD_START_DATE + '\'' +
                ", AD_START_TIME='" + AD_START_TIME + '\'' +
                ", AD_END_DATE='" + AD_END_DATE + '\'' +
                ", AD_END_TIME='" + AD_END_TIME + '\'' +
                ", ACTION_BUTTON_CODE='" + ACTION_BUTTON_CODE + '\'' +
                ", TOTAL_LOVE='" + TOTAL_LOVE + '\'' +
                ", TOTAL_STORIES='" + TOTAL_STORIES + '\'' +
                '}';
    }

    public String getTOTAL_LOVE() {
        return TOTAL_LOVE;
    }

    public void setTOTAL_LOVE(String TOTAL_LOVE) {
        this.TOTAL_LOVE = TOTAL_LOVE;
    }
}
