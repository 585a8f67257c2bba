/*
 * Holds one image search hit as five strings and lets it pass between Android components as a
 * Parcelable. The no-argument constructor and setters build it field by field, while writeToParcel
 * and the Parcel constructor turn it into a parcel and back. Those two must list the fields in the
 * same order, because a parcel carries values by position and not by name.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image hit of a Pixabay search. WallpaperStore fills it through the "set" + Key String
 * setters, one per key of the hit.
 */
public class PixabayImageSearchModel implements Parcelable {
    private String id;
    private String previewURL;
    private String webformatURL;
    private String largeImageURL;
    private String tags;

    public PixabayImageSearchModel() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them: id, preview, webformat, large
     * image, tags. A new field must be added at the same place in both methods, or every later
     * field reads its neighbour's value.
     */
    protected PixabayImageSearchModel(Parcel in) {
        id = in.readString();
        previewURL = in.readString();
        webformatURL = in.readString();
        largeImageURL = in.readString();
        tags = in.readString();
    }

    /**
     * The platform finds this static field by name to rebuild instances from a parcel; newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<PixabayImageSearchModel> CREATOR = new Creator<PixabayImageSearchModel>() {
        @Override
        public PixabayImageSearchModel createFromParcel(Parcel in) {
            return new PixabayImageSearchModel(in);
        }

        @Override
        public PixabayImageSearchModel[] newArray(int size) {
            return new PixabayImageSearchModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry null through, so fields never set come back null.
        dest.writeString(id);
        dest.writeString(previewURL);
        dest.writeString(webformatURL);
        dest.writeString(largeImageURL);
        dest.writeString(tags);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPreviewURL() {
        return previewURL;
    }

    public void setPreviewURL(String previewURL) {
        this.previewURL = previewURL;
    }

    public String getWebformatURL() {
        return webformatURL;
    }

    public void setWebformatURL(String webformatURL) {
        this.webformatURL = webformatURL;
    }

    public String getLargeImageURL() {
        return largeImageURL;
    }

    public void setLargeImageURL(String largeImageURL) {
        this.largeImageURL = largeImageURL;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
