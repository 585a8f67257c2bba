/*
 * Holds one tagged person for a comment or reply and can pass between Android components as a
 * Parcelable. The Parcel constructor reads six strings and then one byte for isSelected, in the
 * same order writeToParcel writes them, and CREATOR hands that constructor to the platform.
 * Equality and hashing look only at PERSON_ID, so collections treat two instances for the same
 * person as one entry, whatever their name, offset or selection.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;

public class CommentReplyTagModel implements Parcelable {

    private String PERSON_ID;
    private String FIRSTNAME;
    private String PHOTO;
    private String OFF_SET;
    private String TAGGED_NAME;
    private String PORTFOLIO_URL;
    /**
     * Starts false in every constructor except the seven-argument one, which takes it from the
     * caller.
     */
    private boolean isSelected = false;

    public CommentReplyTagModel(){

    }

    /**
     * Keep this read order identical to writeToParcel's write order. All six fields are strings,
     * so swapping two readString calls would silently put one value, for example PHOTO, into
     * another field such as FIRSTNAME.
     */
    protected CommentReplyTagModel(Parcel in) {
        this.PERSON_ID = in.readString();
        this.FIRSTNAME = in.readString();
        this.PHOTO = in.readString();
        this.OFF_SET = in.readString();
        this.TAGGED_NAME = in.readString();
        this.PORTFOLIO_URL = in.readString();
        // Any nonzero byte reads as true, although writeToParcel only writes 1 or 0.
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<CommentReplyTagModel> CREATOR = new Creator<CommentReplyTagModel>() {
        @Override
        public CommentReplyTagModel createFromParcel(Parcel in) {
            return new CommentReplyTagModel(in);
        }

        @Override
        public CommentReplyTagModel[] newArray(int size) {
            return new CommentReplyTagModel[size];
        }
    };

    /**
     * Leaves OFF_SET, TAGGED_NAME and PORTFOLIO_URL null and isSelected false.
     */
    public CommentReplyTagModel(String PERSON_ID, String FIRSTNAME, String PHOTO) {
        this.PERSON_ID = PERSON_ID;
        this.FIRSTNAME = FIRSTNAME;
        this.PHOTO = PHOTO;
    }

    public CommentReplyTagModel(String PERSON_ID, String FIRSTNAME, String PHOTO, String OFF_SET, String TAGGED_NAME) {
        this.PERSON_ID = PERSON_ID;
        this.FIRSTNAME = FIRSTNAME;
        this.PHOTO = PHOTO;
        this.OFF_SET = OFF_SET;
        this.TAGGED_NAME = TAGGED_NAME;
    }

    public CommentReplyTagModel(String PERSON_ID, String FIRSTNAME, String PHOTO, String OFF_SET, String TAGGED_NAME, String PORTFOLIO_URL, boolean isSelected) {
        this.PERSON_ID = PERSON_ID;
        this.FIRSTNAME = FIRSTNAME;
        this.PHOTO = PHOTO;
        this.OFF_SET = OFF_SET;
        this.TAGGED_NAME = TAGGED_NAME;
        this.PORTFOLIO_URL = PORTFOLIO_URL;
        this.isSelected = isSelected;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public void setPERSON_ID(String PERSON_ID) {
        this.PERSON_ID = PERSON_ID;
    }

    public String getFIRSTNAME() {
        return FIRSTNAME;
    }

    public void setFIRSTNAME(String FIRSTNAME) {
        this.FIRSTNAME = FIRSTNAME;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getOFF_SET() {
        return OFF_SET;
    }

    public void setOFF_SET(String OFF_SET) {
        this.OFF_SET = OFF_SET;
    }

    public String getTAGGED_NAME() {
        return TAGGED_NAME;
    }

    public void setTAGGED_NAME(String TAGGED_NAME) {
        this.TAGGED_NAME = TAGGED_NAME;
    }

    public String getPORTFOLIO_URL() {
        return PORTFOLIO_URL;
    }

    public void setPORTFOLIO_URL(String PORTFOLIO_URL) {
        this.PORTFOLIO_URL = PORTFOLIO_URL;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.PERSON_ID);
        parcel.writeString(this.FIRSTNAME);
        parcel.writeString(this.PHOTO);
        parcel.writeString(this.OFF_SET);
        parcel.writeString(this.TAGGED_NAME);
        parcel.writeString(this.PORTFOLIO_URL);
        // The boolean goes out as a byte because the parcel constructor reads it back with
        // readByte; true becomes 1 and false becomes 0.
        parcel.writeByte((byte) (this.isSelected ? 1 : 0));
    }

    @Override
    public String toString() {
        return "CommentReplyTagModel{" +
                "PERSON_ID='" + PERSON_ID + '\'' +
                ", FIRSTNAME='" + FIRSTNAME + '\'' +
                ", PHOTO='" + PHOTO + '\'' +
                ", OFF_SET='" + OFF_SET + '\'' +
                ", TAGGED_NAME='" + TAGGED_NAME + '\'' +
                ", PORTFOLIO_URL='" + PORTFOLIO_URL + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommentReplyTagModel)) return false;
        final CommentReplyTagModel other = (CommentReplyTagModel) o;
        // Compares only PERSON_ID, using Guava's null-safe Objects.equal, so two models with a
        // null id are equal to each other. A model that differs only in isSelected still matches
        // in List.contains or remove.
        return Objects.equal(getPERSON_ID(), other.getPERSON_ID());
    }


    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the hashCode contract.
        // Changing PERSON_ID after the object is put in a HashSet, or used as a HashMap key, would
        // strand that entry.
        return Objects.hashCode(getPERSON_ID());
    }
}
