/*
 * Holds one topic's identifier, name, follower and post counts, followed flag, URL and top-feeds
 * flag, all as strings, and moves it through an Android Parcel. It can be built empty, from all
 * seven values, or from a Parcel via CREATOR. Counts and flags stay strings, so no numeric or
 * boolean reading happens here. The Parcel order puts the URL before the followed flag in both
 * directions, unlike the field and constructor order.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TagViewMetaData implements Parcelable{

    /**
     * TOPIC_ID and TOPIC_NAME are public, so callers may bypass their setters; the other five
     * fields are reachable only through accessors.
     */
    public String TOPIC_ID;
    public String TOPIC_NAME;
    private String TOPIC_FOLLOWER_COUNT;
    private String TOPIC_POST_COUNT;
    private String IS_FOLLOWED_TAG;
    private String TOPIC_URL;
    private String IS_TOP_FEEDS;

    /**
     * Leaves every field null until setters are called.
     */
    public TagViewMetaData() {
    }

    public String getIS_TOP_FEEDS() {
        return IS_TOP_FEEDS;
    }

    public void setIS_TOP_FEEDS(String IS_TOP_FEEDS) {
        this.IS_TOP_FEEDS = IS_TOP_FEEDS;
    }

    /**
     * Argument order follows the field declarations, not the Parcel order, so IS_FOLLOWED_TAG
     * comes before TOPIC_URL here.
     */
    public TagViewMetaData(String TOPIC_ID, String TOPIC_NAME, String TOPIC_FOLLOWER_COUNT, String TOPIC_POST_COUNT, String IS_FOLLOWED_TAG, String TOPIC_URL,String IS_TOP_FEEDS) {
        this.TOPIC_ID = TOPIC_ID;
        this.TOPIC_NAME = TOPIC_NAME;
        this.TOPIC_FOLLOWER_COUNT = TOPIC_FOLLOWER_COUNT;
        this.TOPIC_POST_COUNT = TOPIC_POST_COUNT;
        this.IS_FOLLOWED_TAG = IS_FOLLOWED_TAG;
        this.TOPIC_URL = TOPIC_URL;
        this.IS_TOP_FEEDS = IS_TOP_FEEDS;
    }

    public String getTOPIC_ID() {
        return TOPIC_ID;
    }

    public void setTOPIC_ID(String TOPIC_ID) {
        this.TOPIC_ID = TOPIC_ID;
    }

    public String getTOPIC_NAME() {
        return TOPIC_NAME;
    }

    public void setTOPIC_NAME(String TOPIC_NAME) {
        this.TOPIC_NAME = TOPIC_NAME;
    }

    public String getTOPIC_FOLLOWER_COUNT() {
        return TOPIC_FOLLOWER_COUNT;
    }

    public void setTOPIC_FOLLOWER_COUNT(String TOPIC_FOLLOWER_COUNT) {
        this.TOPIC_FOLLOWER_COUNT = TOPIC_FOLLOWER_COUNT;
    }

    public String getTOPIC_POST_COUNT() {
        return TOPIC_POST_COUNT;
    }

    public void setTOPIC_POST_COUNT(String TOPIC_POST_COUNT) {
        this.TOPIC_POST_COUNT = TOPIC_POST_COUNT;
    }

    public String getIS_FOLLOWED_TAG() {
        return IS_FOLLOWED_TAG;
    }

    public void setIS_FOLLOWED_TAG(String IS_FOLLOWED_TAG) {
        this.IS_FOLLOWED_TAG = IS_FOLLOWED_TAG;
    }

    public String getTOPIC_URL() {
        return TOPIC_URL;
    }

    public void setTOPIC_URL(String TOPIC_URL) {
        this.TOPIC_URL = TOPIC_URL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads seven strings in the order writeToParcel writes them, with TOPIC_URL fifth and
     * IS_FOLLOWED_TAG sixth. Swapping either side alone would put the URL in the flag field and
     * the flag in the URL field.
     */
    protected TagViewMetaData(Parcel in) {
        TOPIC_ID = in.readString();
        TOPIC_NAME = in.readString();
        TOPIC_FOLLOWER_COUNT = in.readString();
        TOPIC_POST_COUNT = in.readString();
        TOPIC_URL = in.readString();
        IS_FOLLOWED_TAG = in.readString();
        IS_TOP_FEEDS = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TOPIC_ID);
        dest.writeString(TOPIC_NAME);
        dest.writeString(TOPIC_FOLLOWER_COUNT);
        dest.writeString(TOPIC_POST_COUNT);
        dest.writeString(TOPIC_URL);
        dest.writeString(IS_FOLLOWED_TAG);
        dest.writeString(IS_TOP_FEEDS);
    }

    /**
     * Returns the same CREATOR instance that Parcel uses, for code that wants it through a method.
     */
    public static Creator<TagViewMetaData> getCREATOR() {
        return CREATOR;
    }

    /**
     * createFromParcel rebuilds an instance through the protected constructor, and newArray
     * allocates an array of nulls.
     */
    public static final Creator<TagViewMetaData> CREATOR = new Creator<TagViewMetaData>() {
        @Override
        public TagViewMetaData createFromParcel(Parcel in) {
            return new TagViewMetaData(in);
        }

        @Override
        public TagViewMetaData[] newArray(int size) {
            return new TagViewMetaData[size];
        }
    };

    @Override
    public String toString() {
        return "TagViewMetaData{" +
                "TOPIC_ID='" + TOPIC_ID + '\'' +
                ", TOPIC_NAME='" + TOPIC_NAME + '\'' +
                ", TOPIC_FOLLOWER_COUNT='" + TOPIC_FOLLOWER_COUNT + '\'' +
                ", TOPIC_POST_COUNT='" + TOPIC_POST_COUNT + '\'' +
                ", IS_FOLLOWED_TAG='" + IS_FOLLOWED_TAG + '\'' +
                ", TOPIC_URL='" + TOPIC_URL + '\'' +
                ", IS_TOP_FEEDS='" + IS_TOP_FEEDS + '\'' +
                '}';
    }
}
