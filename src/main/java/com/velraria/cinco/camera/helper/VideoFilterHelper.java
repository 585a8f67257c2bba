/*
 * Carries a video file path and a FilterType between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the two fields in the same order: path
 * first, then filter.
 */
package com.velraria.cinco.camera.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.velraria.cinco.model.FilterType;

public class VideoFilterHelper implements Parcelable {
    private String filePath;
    private FilterType filterType;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public VideoFilterHelper(String filePath, FilterType filterType) {
        this.filePath = filePath;
        this.filterType = filterType;
    }

    protected VideoFilterHelper(Parcel in) {
        filePath = in.readString();
        // readValue needs a class loader to rebuild the value that writeValue tagged with its
        // kind. A null filter comes back as null, and a null path written by writeString reads
        // back as null.
        filterType = (FilterType) in.readValue(FilterType.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeValue(filterType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel and Intent extras use this to rebuild instances through the reading constructor,
     * while newArray only allocates an empty array.
     */
    public static final Creator<VideoFilterHelper> CREATOR = new Creator<VideoFilterHelper>() {
        @Override
        public VideoFilterHelper createFromParcel(Parcel in) {
            return new VideoFilterHelper(in);
        }

        @Override
        public VideoFilterHelper[] newArray(int size) {
            return new VideoFilterHelper[size];
        }
    };

    @Override
    public String toString() {
        return "VideoFilterHelper{" +
                "filePath='" + filePath + '\'' +
                ", filterType=" + filterType +
                '}';
    }
}
