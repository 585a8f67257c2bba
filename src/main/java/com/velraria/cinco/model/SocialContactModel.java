/*
 * Holds five strings for one social contact (ids, full name, contact value, type) and carries them
 * between components as a Parcelable. The only declared constructor is the protected one that
 * reads a Parcel, so Java provides no default constructor, and elsewhere an instance comes from
 * CREATOR or a subclass. writeToParcel writes the five strings in the same order the constructor
 * reads them, and setters can change any field afterwards.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialContactModel implements Parcelable {

    private String SOCIAL_CONTACT_ID;
    private String SOCIAL_UNIQUE_ID;
    private String SOCIAL_FULLNAME;
    private String SOCIAL_CONTACT;
    private String SOCIAL_TYPE;

    public String getSOCIAL_CONTACT_ID() {
        return SOCIAL_CONTACT_ID;
    }

    public void setSOCIAL_CONTACT_ID(String SOCIAL_CONTACT_ID) {
        this.SOCIAL_CONTACT_ID = SOCIAL_CONTACT_ID;
    }

    public String getSOCIAL_UNIQUE_ID() {
        return SOCIAL_UNIQUE_ID;
    }

    public void setSOCIAL_UNIQUE_ID(String SOCIAL_UNIQUE_ID) {
        this.SOCIAL_UNIQUE_ID = SOCIAL_UNIQUE_ID;
    }

    public String getSOCIAL_FULLNAME() {
        return SOCIAL_FULLNAME;
    }

    public void setSOCIAL_FULLNAME(String SOCIAL_FULLNAME) {
        this.SOCIAL_FULLNAME = SOCIAL_FULLNAME;
    }

    public String getSOCIAL_CONTACT() {
        return SOCIAL_CONTACT;
    }

    public void setSOCIAL_CONTACT(String SOCIAL_CONTACT) {
        this.SOCIAL_CONTACT = SOCIAL_CONTACT;
    }

    public String getSOCIAL_TYPE() {
        return SOCIAL_TYPE;
    }

    public void setSOCIAL_TYPE(String SOCIAL_TYPE) {
        this.SOCIAL_TYPE = SOCIAL_TYPE;
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them; a null that was written
     * comes back as null.
     */
    protected SocialContactModel(Parcel in) {
        SOCIAL_CONTACT_ID = in.readString();
        SOCIAL_UNIQUE_ID = in.readString();
        SOCIAL_FULLNAME = in.readString();
        SOCIAL_CONTACT = in.readString();
        SOCIAL_TYPE = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the constructor, since every value is a string and a mismatch
        // would not be detected.
        dest.writeString(SOCIAL_CONTACT_ID);
        dest.writeString(SOCIAL_UNIQUE_ID);
        dest.writeString(SOCIAL_FULLNAME);
        dest.writeString(SOCIAL_CONTACT);
        dest.writeString(SOCIAL_TYPE);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SocialContactModel> CREATOR = new Parcelable.Creator<SocialContactModel>() {
        @Override
        public SocialContactModel createFromParcel(Parcel in) {
            return new SocialContactModel(in);
        }

        @Override
        public SocialContactModel[] newArray(int size) {
            return new SocialContactModel[size];
        }
    };
}
