/*
 * Holds three string fields and lets them pass between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the fields in the same order. Getters and
 * setters give plain access, and toString formats all three for logging.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Postfilterdata implements Parcelable {
    private String FILTER_ID;
    private String FILTERNAME;
    private String FILTER_TYPE_ID;

    /**
     * This is the only constructor, so instances come from CREATOR, from subclasses or from code
     * in this package. Each readString must match the writeString order below.
     */
    protected Postfilterdata(Parcel in) {
        FILTER_ID = in.readString();
        FILTERNAME = in.readString();
        FILTER_TYPE_ID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FILTER_ID);
        dest.writeString(FILTERNAME);
        dest.writeString(FILTER_TYPE_ID);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<Postfilterdata> CREATOR = new Creator<Postfilterdata>() {
        @Override
        public Postfilterdata createFromParcel(Parcel in) {
            return new Postfilterdata(in);
        }

        @Override
        public Postfilterdata[] newArray(int size) {
            return new Postfilterdata[size];
        }
    };

    public String getFILTER_ID() {
        return FILTER_ID;
    }

    public void setFILTER_ID(String FILTER_ID) {
        this.FILTER_ID = FILTER_ID;
    }

    public String getFILTERNAME() {
        return FILTERNAME;
    }

    public void setFILTERNAME(String FILTERNAME) {
        this.FILTERNAME = FILTERNAME;
    }

    public String getFILTER_TYPE_ID() {
        return FILTER_TYPE_ID;
    }

    public void setFILTER_TYPE_ID(String FILTER_TYPE_ID) {
        this.FILTER_TYPE_ID = FILTER_TYPE_ID;
    }

    @Override
    public String toString() {
        return "Postfilterdata{" +
                "FILTER_ID='" + FILTER_ID + '\'' +
                ", FILTERNAME='" + FILTERNAME + '\'' +
                ", FILTER_TYPE_ID='" + FILTER_TYPE_ID + '\'' +
                '}';
    }
}
