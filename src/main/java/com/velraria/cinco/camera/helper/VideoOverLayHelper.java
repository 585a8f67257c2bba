/*
 * Holds paths to two bitmap files, the pixel sizes of their layers, a child count, the video's own
 * size and an optional voice filter, and passes them between components as a Parcelable. Instances
 * come either from the nine-argument constructor, which leaves voiceFilter null, or from the empty
 * constructor plus setters. The parcel holds two strings, seven ints and then the filter's
 * ordinal, and the reading constructor consumes them in that order.
 */
package com.velraria.cinco.camera.helper;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoOverLayHelper implements Parcelable {
    /**
     * Paths default to empty strings and sizes to 0, and the no-argument constructor leaves these
     * values until setters run.
     */
    private String smileyAndTextBitmapPath = "";
    private String waterMarkBitMapPath = "";
    private int smileyLayerWidh = 0;
    private int smileyLayerHeight = 0;
    /**
     * The watermark pair is declared, constructed and parcelled height before width, unlike the
     * smiley pair.
     */
    private int waterMarkLayerHeight = 0;
    private int waterMarkLayerWidth = 0;
    private int rootLayoutChildCount;
    private int videoWidth = 0;
    private int videoHeight = 0;

    /**
     * Neither constructor that takes arguments sets this field, so it stays null until
     * setVoiceFilter is called.
     */
    private VoiceFilter voiceFilter;

    public VoiceFilter getVoiceFilter() {
        return voiceFilter;
    }

    @Override
    public String toString() {
        return "VideoOverLayHelper{" +
                "smileyAndTextBitmapPath='" + smileyAndTextBitmapPath + '\'' +
                ", waterMarkBitMapPath='" + waterMarkBitMapPath + '\'' +
                ", smileyLayerWidh=" + smileyLayerWidh +
                ", smileyLayerHeight=" + smileyLayerHeight +
                ", waterMarkLayerHeight=" + waterMarkLayerHeight +
                ", waterMarkLayerWidth=" + waterMarkLayerWidth +
                ", rootLayoutChildCount=" + rootLayoutChildCount +
                ", videoWidth=" + videoWidth +
                ", videoHeight=" + videoHeight +
                ", voiceFilter=" + voiceFilter +
                '}';
    }

    /**
     * Argument order matches field order, including watermark height before width, and voiceFilter
     * is not among the arguments.
     */
    public VideoOverLayHelper(String smileyAndTextBitmapPath, String waterMarkBitMapPath, int smileyLayerWidh, int smileyLayerHeight, int waterMarkLayerHeight, int waterMarkLayerWidth, int rootLayoutChildCount, int videoWidth, int videoHeight) {
        this.smileyAndTextBitmapPath = smileyAndTextBitmapPath;
        this.waterMarkBitMapPath = waterMarkBitMapPath;
        this.smileyLayerWidh = smileyLayerWidh;
        this.smileyLayerHeight = smileyLayerHeight;
        this.waterMarkLayerHeight = waterMarkLayerHeight;
        this.waterMarkLayerWidth = waterMarkLayerWidth;
        this.rootLayoutChildCount = rootLayoutChildCount;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public String getSmileyAndTextBitmapPath() {
        return smileyAndTextBitmapPath;
    }

    public void setSmileyAndTextBitmapPath(String smileyAndTextBitmapPath) {
        this.smileyAndTextBitmapPath = smileyAndTextBitmapPath;
    }

    public String getWaterMarkBitMapPath() {
        return waterMarkBitMapPath;
    }

    public void setWaterMarkBitMapPath(String waterMarkBitMapPath) {
        this.waterMarkBitMapPath = waterMarkBitMapPath;
    }

    public int getSmileyLayerWidh() {
        return smileyLayerWidh;
    }

    public void setSmileyLayerWidh(int smileyLayerWidh) {
        this.smileyLayerWidh = smileyLayerWidh;
    }

    public int getSmileyLayerHeight() {
        return smileyLayerHeight;
    }

    public void setSmileyLayerHeight(int smileyLayerHeight) {
        this.smileyLayerHeight = smileyLayerHeight;
    }

    public int getWaterMarkLayerHeight() {
        return waterMarkLayerHeight;
    }

    public void setWaterMarkLayerHeight(int waterMarkLayerHeight) {
        this.waterMarkLayerHeight = waterMarkLayerHeight;
    }

    public int getWaterMarkLayerWidth() {
        return waterMarkLayerWidth;
    }

    public void setWaterMarkLayerWidth(int waterMarkLayerWidth) {
        this.waterMarkLayerWidth = waterMarkLayerWidth;
    }

    public int getRootLayoutChildCount() {
        return rootLayoutChildCount;
    }

    public void setRootLayoutChildCount(int rootLayoutChildCount) {
        this.rootLayoutChildCount = rootLayoutChildCount;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVoiceFilter(VoiceFilter voiceFilter) {
        this.voiceFilter = voiceFilter;
    }

    /**
     * Every field keeps its declared default, and voiceFilter stays null.
     */
    public VideoOverLayHelper(){}

    /**
     * Fields are read in writeToParcel's exact order, so inserting or moving a field in one method
     * without the other shifts every later value. Strings written as null read back as null and
     * replace the empty-string defaults.
     */
    protected VideoOverLayHelper(Parcel in) {
        smileyAndTextBitmapPath = in.readString();
        waterMarkBitMapPath = in.readString();
        smileyLayerWidh = in.readInt();
        smileyLayerHeight = in.readInt();
        waterMarkLayerHeight = in.readInt();
        waterMarkLayerWidth = in.readInt();
        rootLayoutChildCount = in.readInt();
        videoWidth = in.readInt();
        videoHeight = in.readInt();
        // The stored int is an index into values(), or -1 for a null filter; any other
        // out-of-range value throws ArrayIndexOutOfBoundsException. Writer and reader must see
        // the same constant order.
        int voiceFilterOrdinal = in.readInt();
        voiceFilter = voiceFilterOrdinal == -1 ? null : VoiceFilter.values()[voiceFilterOrdinal];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(smileyAndTextBitmapPath);
        dest.writeString(waterMarkBitMapPath);
        dest.writeInt(smileyLayerWidh);
        dest.writeInt(smileyLayerHeight);
        dest.writeInt(waterMarkLayerHeight);
        dest.writeInt(waterMarkLayerWidth);
        dest.writeInt(rootLayoutChildCount);
        dest.writeInt(videoWidth);
        dest.writeInt(videoHeight);
        // The filter is stored as its ordinal, so the third constant is written as 2. A null
        // voiceFilter is written as -1.
        dest.writeInt(voiceFilter == null ? -1 : voiceFilter.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Intent extras use this to rebuild instances through the reading constructor,
     * while newArray only allocates an empty array.
     */
    public static final Creator<VideoOverLayHelper> CREATOR = new Creator<VideoOverLayHelper>() {
        @Override
        public VideoOverLayHelper createFromParcel(Parcel in) {
            return new VideoOverLayHelper(in);
        }

        @Override
        public VideoOverLayHelper[] newArray(int size) {
            return new VideoOverLayHelper[size];
        }
    };
}
