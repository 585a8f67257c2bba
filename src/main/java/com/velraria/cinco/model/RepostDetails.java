/*
 * Holds an int flag and four strings (person ID, name, photo and URL) and parcels these five
 * values. The int comes first, then the four strings. REPOSTED_BY_PHOTO and REPOSTED_BY_URL are
 * declared at the bottom of the class, but where a field is declared does not affect the parcel
 * order; the two parcel methods set it. The fields have package access, so code in this package
 * can read them without the getters.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RepostDetails  implements Parcelable {
    /**
     * An int, handled with readInt and writeInt unlike the string fields; it defaults to 0.
     */
    int IS_REPOSTED_BY_CURRENT;
    String REPOSTED_BY_PERSON_ID;
    String REPOSTED_BY_NAME;

    /**
     * Reads in the same sequence that writeToParcel writes: the int, then person ID, name, photo
     * and URL.
     */
    protected RepostDetails(Parcel in) {
        IS_REPOSTED_BY_CURRENT = in.readInt();
        REPOSTED_BY_PERSON_ID = in.readString();
        REPOSTED_BY_NAME = in.readString();
        REPOSTED_BY_PHOTO = in.readString();
        REPOSTED_BY_URL = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(IS_REPOSTED_BY_CURRENT);
        dest.writeString(REPOSTED_BY_PERSON_ID);
        dest.writeString(REPOSTED_BY_NAME);
        dest.writeString(REPOSTED_BY_PHOTO);
        dest.writeString(REPOSTED_BY_URL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RepostDetails> CREATOR = new Creator<RepostDetails>() {
        @Override
        public RepostDetails createFromParcel(Parcel in) {
            return new RepostDetails(in);
        }

        @Override
        public RepostDetails[] newArray(int size) {
            return new RepostDetails[size];
        }
    };

    public int getIS_REPOSTED_BY_CURRENT() {
        return IS_REPOSTED_BY_CURRENT;
    }

    public void setIS_REPOSTED_BY_CURRENT(int IS_REPOSTED_BY_CURRENT) {
        this.IS_REPOSTED_BY_CURRENT = IS_REPOSTED_BY_CURRENT;
    }

    public String getREPOSTED_BY_PERSON_ID() {
        return REPOSTED_BY_PERSON_ID;
    }

    public void setREPOSTED_BY_PERSON_ID(String REPOSTED_BY_PERSON_ID) {
        this.REPOSTED_BY_PERSON_ID = REPOSTED_BY_PERSON_ID;
    }

    public String getREPOSTED_BY_NAME() {
        return REPOSTED_BY_NAME;
    }

    public void setREPOSTED_BY_NAME(String REPOSTED_BY_NAME) {
        this.REPOSTED_BY_NAME = REPOSTED_BY_NAME;
    }

    public String getREPOSTED_BY_PHOTO() {
        return REPOSTED_BY_PHOTO;
    }

    public void setREPOSTED_BY_PHOTO(String REPOSTED_BY_PHOTO) {
        this.REPOSTED_BY_PHOTO = REPOSTED_BY_PHOTO;
    }

    public String getREPOSTED_BY_URL() {
        return REPOSTED_BY_URL;
    }

    public void setREPOSTED_BY_URL(String REPOSTED_BY_URL) {
        this.REPOSTED_BY_URL = REPOSTED_BY_URL;
    }

    String REPOSTED_BY_PHOTO;
    String REPOSTED_BY_URL;

    public RepostDetails() {
    }

}
