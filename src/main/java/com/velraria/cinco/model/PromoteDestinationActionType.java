/*
 * Groups an ID and a name with a list of PromoteStoryActionButton items, and parcels the whole
 * tree. The list is written after a one-byte marker so that null and an empty list stay distinct.
 * 0x00 means null, and 0x01 means a list follows, even one with zero entries. Each button is
 * written through writeList, which relies on PromoteStoryActionButton's own Parcelable code.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PromoteDestinationActionType implements Parcelable {
    private String ACTION_TYPE_ID;
    private String ACTION_TYPE_NAME;

    /**
     * May be null. The getter returns the stored list itself, so a caller that modifies it changes
     * this object.
     */
    private List<PromoteStoryActionButton> ACTION_BUTTONS;

    public List<PromoteStoryActionButton> getACTION_BUTTONS() {
        return ACTION_BUTTONS;
    }

    /**
     * Leaves all fields null so callers can fill them through setters.
     */
    public PromoteDestinationActionType() {
    }

    public void setACTION_BUTTONS(List<PromoteStoryActionButton> ACTION_BUTTONS) {
        this.ACTION_BUTTONS = ACTION_BUTTONS;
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

    protected PromoteDestinationActionType(Parcel in) {
        ACTION_TYPE_ID = in.readString();
        ACTION_TYPE_NAME = in.readString();
        if (in.readByte() == 0x01) {
            ACTION_BUTTONS = new ArrayList<PromoteStoryActionButton>();
            // The button class's loader is passed so that readList can find its CREATOR when it
            // rebuilds each element.
            in.readList(ACTION_BUTTONS, PromoteStoryActionButton.class.getClassLoader());
        } else {
            ACTION_BUTTONS = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ACTION_TYPE_ID);
        dest.writeString(ACTION_TYPE_NAME);
        if (ACTION_BUTTONS == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ACTION_BUTTONS);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromoteDestinationActionType> CREATOR = new Creator<PromoteDestinationActionType>() {
        @Override
        public PromoteDestinationActionType createFromParcel(Parcel in) {
            return new PromoteDestinationActionType(in);
        }

        @Override
        public PromoteDestinationActionType[] newArray(int size) {
            return new PromoteDestinationActionType[size];
        }
    };
}
