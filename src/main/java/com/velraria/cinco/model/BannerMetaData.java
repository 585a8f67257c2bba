/*
 * Describes one banner: an id, a header image and header video, a header-video flag kept as a
 * string, and an action given as a resource type, id and URL. It also holds public BANNER_TYPE
 * string codes, which blank lines split into three groups. The class extends BaseItem for its view
 * type. It implements Parcelable by writing and reading its seven strings in one fixed order, with
 * CREATOR rebuilding instances from a Parcel.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerMetaData extends BaseItem implements Parcelable {

    public static final String BANNER_TYPE_URL = "URL";
    public static final String BANNER_TYPE_FEED = "FEED";
    public static final String BANNER_TYPE_MUSIC = "MUSIC";
    public static final String BANNER_TYPE_VIDEO = "VIDEO";
    public static final String BANNER_TYPE_GIF = "GIF";
    public static final String BANNER_TYPE_WALLPAPER = "WALLPAPER";
    public static final String BANNER_TYPE_GOOGLEAD = "GOOGLEAD";

    public static final String BANNER_TYPE_CHALLENGE = "CHALLENGE";
    public static final String BANNER_TYPE_PORTFOLIO = "PORTFOLIO";
    public static final String BANNER_TYPE_TAG = "TAG";

    public static final String BANNER_TYPE_CREATION_ADD_VIDEO = "ADD_VIDEO";
    public static final String BANNER_TYPE_CREATION_ADD_AUDIO = "ADD_AUDIO";
    public static final String BANNER_TYPE_CREATION_ADD_QUOTE = "ADD_QUOTE";
    public static final String BANNER_TYPE_CREATION_ADD_PHOTO = "ADD_PHOTO";


    private String BANNER_ID;
    public String BANNER_HEADER_IMG;
    private String BANNER_HEADER_VIDEO;
    public String ACTION_RESOURCE_TYPE;
    public String ACTION_RESOURCE_ID;
    public String ACTION_RESOURCE_URL;
    /**
     * This flag is stored as a string, not a boolean, and passes through the Parcel unchanged,
     * including when it is null.
     */
    private String IS_BANNER_HEADER_VIDEO;

    public String getBANNER_ID() {
        return BANNER_ID;
    }

    public void setBANNER_ID(String BANNER_ID) {
        this.BANNER_ID = BANNER_ID;
    }

    public String getBANNER_HEADER_IMG() {
        return BANNER_HEADER_IMG;
    }

    public void setBANNER_HEADER_IMG(String BANNER_HEADER_IMG) {
        this.BANNER_HEADER_IMG = BANNER_HEADER_IMG;
    }

    public String getBANNER_HEADER_VIDEO() {
        return BANNER_HEADER_VIDEO;
    }

    public void setBANNER_HEADER_VIDEO(String BANNER_HEADER_VIDEO) {
        this.BANNER_HEADER_VIDEO = BANNER_HEADER_VIDEO;
    }

    public String getACTION_RESOURCE_TYPE() {
        return ACTION_RESOURCE_TYPE;
    }

    public void setACTION_RESOURCE_TYPE(String ACTION_RESOURCE_TYPE) {
        this.ACTION_RESOURCE_TYPE = ACTION_RESOURCE_TYPE;
    }

    public String getACTION_RESOURCE_ID() {
        return ACTION_RESOURCE_ID;
    }

    public void setACTION_RESOURCE_ID(String ACTION_RESOURCE_ID) {
        this.ACTION_RESOURCE_ID = ACTION_RESOURCE_ID;
    }

    public String getACTION_RESOURCE_URL() {
        return ACTION_RESOURCE_URL;
    }

    public void setACTION_RESOURCE_URL(String ACTION_RESOURCE_URL) {
        this.ACTION_RESOURCE_URL = ACTION_RESOURCE_URL;
    }

    public String getIS_BANNER_HEADER_VIDEO() {
        return IS_BANNER_HEADER_VIDEO;
    }

    public void setIS_BANNER_HEADER_VIDEO(String IS_BANNER_HEADER_VIDEO) {
        this.IS_BANNER_HEADER_VIDEO = IS_BANNER_HEADER_VIDEO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seven strings are written in field order, and the Parcel constructor reads them back
        // in exactly this sequence. Adding a field means placing it at the same position in both
        // methods, or every later value shifts into the wrong field.
        dest.writeString(this.BANNER_ID);
        dest.writeString(this.BANNER_HEADER_IMG);
        dest.writeString(this.BANNER_HEADER_VIDEO);
        dest.writeString(this.ACTION_RESOURCE_TYPE);
        dest.writeString(this.ACTION_RESOURCE_ID);
        dest.writeString(this.ACTION_RESOURCE_URL);
        dest.writeString(this.IS_BANNER_HEADER_VIDEO);
    }

    /**
     * Before the strings are read, BaseItem's no-argument constructor runs implicitly, which sets
     * the view type to VIEW_TYPE_PICTURE. Each readString call takes the next value in the order
     * writeToParcel used.
     */
    protected BannerMetaData(Parcel in) {
        this.BANNER_ID = in.readString();
        this.BANNER_HEADER_IMG = in.readString();
        this.BANNER_HEADER_VIDEO = in.readString();
        this.ACTION_RESOURCE_TYPE = in.readString();
        this.ACTION_RESOURCE_ID = in.readString();
        this.ACTION_RESOURCE_URL = in.readString();
        this.IS_BANNER_HEADER_VIDEO = in.readString();
    }


    public static final Creator<BannerMetaData> CREATOR = new Creator<BannerMetaData>() {
        @Override
        public BannerMetaData createFromParcel(Parcel source) {
            return new BannerMetaData(source);
        }

        @Override
        public BannerMetaData[] newArray(int size) {
            return new BannerMetaData[size];
        }
    };

    /**
     * Builds a banner whose seven string fields are all null and whose view type is the BaseItem
     * default. The fields can then be filled through the setters or the public fields.
     */
    public BannerMetaData() {
    }
}
