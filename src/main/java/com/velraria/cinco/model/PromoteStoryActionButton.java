/*
 * Describes one button with an ID, name, code, resource type and a string flag, plus two more
 * fields: a selected flag and a selected URL. All seven fields travel through the parcel, so a
 * selection and its URL survive being passed between components. This also holds when the button
 * is an item in PromoteDestinationActionType's list. Reading and writing follow one fixed order,
 * which both methods must keep.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PromoteStoryActionButton implements Parcelable {

    private String ACTION_BUTTON_ID;
    private String ACTION_BUTTON_NAME;
    private String ACTION_BUTTON_CODE;
    private String ACTION_RESOURCE_TYPE;
    /**
     * A string, not a boolean; nothing in this class interprets its value.
     */
    private String IS_ACTION_RESOURCE_ID_REQUIRED;
    /**
     * False on a new object; the parcel carries it as a single byte.
     */
    private boolean isSelected = false;

    /**
     * Null until set, and parcelled as the last field.
     */
    private String selectedUrl;

    /**
     * The only constructor, so code outside this package and its subclasses gets instances only
     * through CREATOR.
     */
    protected PromoteStoryActionButton(Parcel in) {
        ACTION_BUTTON_ID = in.readString();
        ACTION_BUTTON_NAME = in.readString();
        ACTION_BUTTON_CODE = in.readString();
        ACTION_RESOURCE_TYPE = in.readString();
        IS_ACTION_RESOURCE_ID_REQUIRED = in.readString();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
        selectedUrl = in.readString();
    }

    public String getACTION_BUTTON_ID() {
        return ACTION_BUTTON_ID;
    }

    public void setACTION_BUTTON_ID(String ACTION_BUTTON_ID) {
        this.ACTION_BUTTON_ID = ACTION_BUTTON_ID;
    }

    public String getACTION_BUTTON_NAME() {
        return ACTION_BUTTON_NAME;
    }

    public void setACTION_BUTTON_NAME(String ACTION_BUTTON_NAME) {
        this.ACTION_BUTTON_NAME = ACTION_BUTTON_NAME;
    }

    public String getACTION_BUTTON_CODE() {
        return ACTION_BUTTON_CODE;
    }

    public void setACTION_BUTTON_CODE(String ACTION_BUTTON_CODE) {
        this.ACTION_BUTTON_CODE = ACTION_BUTTON_CODE;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ACTION_BUTTON_ID);
        dest.writeString(ACTION_BUTTON_NAME);
        dest.writeString(ACTION_BUTTON_CODE);
        dest.writeString(ACTION_RESOURCE_TYPE);
        dest.writeString(IS_ACTION_RESOURCE_ID_REQUIRED);
        // Written sixth, between the strings, so the reader must read it sixth, before
        // selectedUrl.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(selectedUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromoteStoryActionButton> CREATOR = new Creator<PromoteStoryActionButton>() {
        @Override
        public PromoteStoryActionButton createFromParcel(Parcel in) {
            return new PromoteStoryActionButton(in);
        }

        @Override
        public PromoteStoryActionButton[] newArray(int size) {
            return new PromoteStoryActionButton[size];
        }
    };
}
