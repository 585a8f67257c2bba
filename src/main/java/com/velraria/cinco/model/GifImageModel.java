/*
 * Carries one GIF entry: its id, a default text colour string, a full URL and a thumbnail URL, a
 * hidden text string and integer height and width. It implements Parcelable, so the Android
 * runtime can pass it between components. The runtime flattens it with writeToParcel and rebuilds
 * it through CREATOR, which calls the protected Parcel constructor. Those two methods must handle
 * the fields in the same order.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GifImageModel implements Parcelable {

    private String GIF_ID, DEFAULT_TEXT_COLOR, GIF_URL, GIF_THUMB_URL, HIDDEN_TEXT;
    /**
     * These are package-private, unlike the private strings, so classes in this package can read
     * them directly. Both default to 0 when the no-argument constructor is used.
     */
    int HEIGHT = 0, WIDTH = 0;

    public GifImageModel() {}

    /**
     * The reads follow the exact order of writeToParcel: five strings in declaration order, then
     * HEIGHT, then WIDTH. If a field is added, moved or dropped on one side only, every later
     * value goes into the wrong field, and the unmatched end of the parcel is read as null or 0.
     */
    protected GifImageModel(Parcel in) {
        GIF_ID = in.readString();
        DEFAULT_TEXT_COLOR=in.readString();
        GIF_URL = in.readString();
        GIF_THUMB_URL = in.readString();
        HIDDEN_TEXT = in.readString();
        HEIGHT = in.readInt();
        WIDTH = in.readInt();

    }




    public GifImageModel(String GIF_ID, String DEFAULT_TEXT_COLOR, String GIF_URL, String GIF_THUMB_URL, String HIDDEN_TEXT, int HEIGHT, int WIDTH) {
        this.GIF_ID = GIF_ID;
        this.DEFAULT_TEXT_COLOR=DEFAULT_TEXT_COLOR;
        this.GIF_URL = GIF_URL;
        this.GIF_THUMB_URL = GIF_THUMB_URL;
        this.HIDDEN_TEXT = HIDDEN_TEXT;
        this.HEIGHT = HEIGHT;
        this.WIDTH = WIDTH;

    }

    public int getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(int HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public int getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(int WIDTH) {
        this.WIDTH = WIDTH;
    }

    public String getGIF_ID() {
        return GIF_ID;
    }

    public void setGIF_ID(String GIF_ID) {
        this.GIF_ID = GIF_ID;
    }

    public String getDEFAULT_TEXT_COLOR() {
        return DEFAULT_TEXT_COLOR;
    }

    public void setDEFAULT_TEXT_COLOR(String DEFAULT_TEXT_COLOR) {
        this.DEFAULT_TEXT_COLOR = DEFAULT_TEXT_COLOR;
    }

    public String getGIF_URL() {
        return GIF_URL;
    }

    public void setGIF_URL(String GIF_URL) {
        this.GIF_URL = GIF_URL;
    }

    public String getGIF_THUMB_URL() {
        return GIF_THUMB_URL;
    }

    public void setGIF_THUMB_URL(String GIF_THUMB_URL) {
        this.GIF_THUMB_URL = GIF_THUMB_URL;
    }

    public String getHIDDEN_TEXT() {
        return HIDDEN_TEXT;
    }

    public void setHIDDEN_TEXT(String HIDDEN_TEXT) {
        this.HIDDEN_TEXT = HIDDEN_TEXT;
    }



    /**
     * The Android framework looks up this static field by name to recreate instances. newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<GifImageModel> CREATOR = new Creator<GifImageModel>() {
        @Override
        public GifImageModel createFromParcel(Parcel in) {
            return new GifImageModel(in);
        }

        @Override
        public GifImageModel[] newArray(int size) {
            return new GifImageModel[size];
        }
    };

    /**
     * Returns 0 because the object writes no file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor above. Strings may be null
        // and come back as null, while the ints are always written.
        dest.writeString(GIF_ID);
        dest.writeString(DEFAULT_TEXT_COLOR);
        dest.writeString(GIF_URL);
        dest.writeString(GIF_THUMB_URL);
        dest.writeString(HIDDEN_TEXT);
        dest.writeInt(HEIGHT);
        dest.writeInt(WIDTH);

    }
}
