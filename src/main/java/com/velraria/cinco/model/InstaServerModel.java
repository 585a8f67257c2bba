/*
 * Parcelable record of an Instagram link: one int flag followed by two strings. The fields are
 * private and have no setters; within this class only the parcel constructor assigns them, and the
 * no-arg constructor leaves the flag 0 and both strings null.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Instagram account linked to a profile: whether one is connected, its id and its name.
 */
public class InstaServerModel implements Parcelable {
    private int IS_OB_INSTAGRAM_CONNECTED;
    private String SOCIAL_UNIQUE_ID;
    private String SOCIAL_FULLNAME;

    public InstaServerModel() {
    }

    protected InstaServerModel(Parcel in) {
        // Reads the int before the strings because writeToParcel writes it first; swapping the
        // order on either side misreads all three values.
        IS_OB_INSTAGRAM_CONNECTED = in.readInt();
        SOCIAL_UNIQUE_ID = in.readString();
        SOCIAL_FULLNAME = in.readString();
    }

    public static final Creator<InstaServerModel> CREATOR = new Creator<InstaServerModel>() {
        @Override
        public InstaServerModel createFromParcel(Parcel in) {
            return new InstaServerModel(in);
        }

        @Override
        public InstaServerModel[] newArray(int size) {
            return new InstaServerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(IS_OB_INSTAGRAM_CONNECTED);
        dest.writeString(SOCIAL_UNIQUE_ID);
        dest.writeString(SOCIAL_FULLNAME);
    }

    public int getIS_OB_INSTAGRAM_CONNECTED() {
        return IS_OB_INSTAGRAM_CONNECTED;
    }

    public String getSOCIAL_UNIQUE_ID() {
        return SOCIAL_UNIQUE_ID;
    }

    public String getSOCIAL_FULLNAME() {
        return SOCIAL_FULLNAME;
    }
}
