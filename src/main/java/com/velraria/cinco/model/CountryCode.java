/*
 * Holds five strings for a country entry and passes them between Android components as a
 * Parcelable. The parcel constructor and writeToParcel share one order: ID,
 * MOBILE_COUNTRY_CODE_ID, MOBILE_COUNTRY_CODE, COUNTRY_NAME, then MOBILE_COUNTRY_ISO_CODE. That
 * order differs from the argument order of the public constructor.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryCode implements Parcelable {
    /**
     * Fields have package access, so classes in the same package can read or change them without
     * going through the setters.
     */
    String ID;
    String MOBILE_COUNTRY_CODE_ID;
    String MOBILE_COUNTRY_CODE;
    String COUNTRY_NAME;
    String MOBILE_COUNTRY_ISO_CODE;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getMOBILE_COUNTRY_CODE_ID() {
        return MOBILE_COUNTRY_CODE_ID;
    }

    public void setMOBILE_COUNTRY_CODE_ID(String MOBILE_COUNTRY_CODE_ID) {
        this.MOBILE_COUNTRY_CODE_ID = MOBILE_COUNTRY_CODE_ID;
    }

    public String getMOBILE_COUNTRY_CODE() {
        return MOBILE_COUNTRY_CODE;
    }

    public void setMOBILE_COUNTRY_CODE(String MOBILE_COUNTRY_CODE) {
        this.MOBILE_COUNTRY_CODE = MOBILE_COUNTRY_CODE;
    }

    public String getCOUNTRY_NAME() {
        return COUNTRY_NAME;
    }

    public void setCOUNTRY_NAME(String COUNTRY_NAME) {
        this.COUNTRY_NAME = COUNTRY_NAME;
    }

    public String getMOBILE_COUNTRY_ISO_CODE() {
        return MOBILE_COUNTRY_ISO_CODE;
    }

    public void setMOBILE_COUNTRY_ISO_CODE(String MOBILE_COUNTRY_ISO_CODE) {
        this.MOBILE_COUNTRY_ISO_CODE = MOBILE_COUNTRY_ISO_CODE;
    }

    /**
     * Takes the ISO code second, before the code id and the code, unlike the field and parcel
     * order. All five are strings, so mixing up positions still compiles and stores values in the
     * wrong fields.
     */
    public CountryCode(String ID, String MOBILE_COUNTRY_ISO_CODE,String MOBILE_COUNTRY_CODE_ID, String MOBILE_COUNTRY_CODE, String COUNTRY_NAME) {
        this.ID = ID;
        this.MOBILE_COUNTRY_ISO_CODE = MOBILE_COUNTRY_ISO_CODE;
        this.MOBILE_COUNTRY_CODE_ID = MOBILE_COUNTRY_CODE_ID;
        this.MOBILE_COUNTRY_CODE = MOBILE_COUNTRY_CODE;
        this.COUNTRY_NAME = COUNTRY_NAME;
    }

    /**
     * Reads in writeToParcel's order with no length or marker, so both methods must change
     * together.
     */
    protected CountryCode(Parcel in) {
        this.ID = in.readString();
        this.MOBILE_COUNTRY_CODE_ID = in.readString();
        this.MOBILE_COUNTRY_CODE = in.readString();
        this.COUNTRY_NAME = in.readString();
        this.MOBILE_COUNTRY_ISO_CODE = in.readString();
    }

    public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel in) {
            return new CountryCode(in);
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes MOBILE_COUNTRY_ISO_CODE last, matching the final readString in the parcel
        // constructor.
        parcel.writeString(this.ID);
        parcel.writeString(this.MOBILE_COUNTRY_CODE_ID);
        parcel.writeString(this.MOBILE_COUNTRY_CODE);
        parcel.writeString(this.COUNTRY_NAME);
        parcel.writeString(this.MOBILE_COUNTRY_ISO_CODE);

    }
}
