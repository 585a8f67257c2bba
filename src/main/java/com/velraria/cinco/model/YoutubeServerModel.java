/*
 * Holds the linked YouTube account state and passes it between components as a Parcelable. There
 * are no setters. In this class only the Parcel constructor assigns the fields, so an instance
 * made with the no-argument constructor has the flag at 0 and both strings null.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The YouTube account linked to a profile: whether one is connected, its id and its name.
 */
public class YoutubeServerModel implements Parcelable {
    /**
     * Kept as an int, not a boolean, and carried with readInt and writeInt.
     */
    private int IS_OB_YOUTUBE_CONNECTED;
    private String SOCIAL_UNIQUE_ID;
    private String SOCIAL_FULLNAME;

    public YoutubeServerModel() {
    }

    /**
     * Must read in writeToParcel's order: the int first, then the id, then the name. Reading them
     * in another order would shift every value.
     */
    protected YoutubeServerModel(Parcel in) {
        IS_OB_YOUTUBE_CONNECTED = in.readInt();
        SOCIAL_UNIQUE_ID = in.readString();
        SOCIAL_FULLNAME = in.readString();
    }

    public static final Creator<YoutubeServerModel> CREATOR = new Creator<YoutubeServerModel>() {
        @Override
        public YoutubeServerModel createFromParcel(Parcel in) {
            return new YoutubeServerModel(in);
        }

        @Override
        public YoutubeServerModel[] newArray(int size) {
            return new YoutubeServerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(IS_OB_YOUTUBE_CONNECTED);
        dest.writeString(SOCIAL_UNIQUE_ID);
        dest.writeString(SOCIAL_FULLNAME);
    }

    public int getIS_OB_YOUTUBE_CONNECTED() {
        return IS_OB_YOUTUBE_CONNECTED;
    }

    public String getSOCIAL_UNIQUE_ID() {
        return SOCIAL_UNIQUE_ID;
    }

    public String getSOCIAL_FULLNAME() {
        return SOCIAL_FULLNAME;
    }
}
