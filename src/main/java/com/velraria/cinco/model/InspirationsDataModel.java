/*
 * Carries a post tile as a Parcelable with public fields. writeToParcel writes nine strings
 * followed by OTHER_DETAIL, and the parcel constructor reads them back in that order, so the
 * nested OtherDetails must itself be Parcelable and travels inside the same parcel. The getters
 * only return the fields; POST_TYPE has no getter and is read as a field.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post shown as a tile in topic, challenge and gold rows; EVENT posts carry their show in
 * OTHER_DETAIL. Parents write it inline and read it back through CREATOR. Kotlin callers read the
 * fields directly as well as through the getters.
 */
public class InspirationsDataModel implements Parcelable {
    public String POST_ID;
    public String POST_TYPE;
    public String PERSON_ID;
    public String POST_CONTENT;
    public String POST_ATTACHMENT_TYPE;
    public String POST_ATTACHMENT_URL;
    public String POST_ATTACHMENT_THUMB_URL;
    public String POST_ATTACHMENT_THUMB_SM_URL;
    public String IS_POST_ATTACHMENT_THUMB_SM;
    /**
     * May be null; the parcel round trip keeps a null as null.
     */
    public OtherDetails OTHER_DETAIL;

    public InspirationsDataModel() {
    }

    protected InspirationsDataModel(Parcel in) {
        POST_ID = in.readString();
        POST_TYPE = in.readString();
        PERSON_ID = in.readString();
        POST_CONTENT = in.readString();
        POST_ATTACHMENT_TYPE = in.readString();
        POST_ATTACHMENT_URL = in.readString();
        POST_ATTACHMENT_THUMB_URL = in.readString();
        POST_ATTACHMENT_THUMB_SM_URL = in.readString();
        IS_POST_ATTACHMENT_THUMB_SM = in.readString();
        // Uses the class loader of OtherDetails so readParcelable can find the class named in the
        // parcel; this must stay the last read because writeToParcel writes OTHER_DETAIL last.
        OTHER_DETAIL = in.readParcelable(OtherDetails.class.getClassLoader());
    }

    public static final Creator<InspirationsDataModel> CREATOR = new Creator<InspirationsDataModel>() {
        @Override
        public InspirationsDataModel createFromParcel(Parcel in) {
            return new InspirationsDataModel(in);
        }

        @Override
        public InspirationsDataModel[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new InspirationsDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(POST_ID);
        dest.writeString(POST_TYPE);
        dest.writeString(PERSON_ID);
        dest.writeString(POST_CONTENT);
        dest.writeString(POST_ATTACHMENT_TYPE);
        dest.writeString(POST_ATTACHMENT_URL);
        dest.writeString(POST_ATTACHMENT_THUMB_URL);
        dest.writeString(POST_ATTACHMENT_THUMB_SM_URL);
        dest.writeString(IS_POST_ATTACHMENT_THUMB_SM);
        // Passes the caller's flags on to OTHER_DETAIL's own writeToParcel; writeParcelable puts
        // the class name first, and the read side needs it.
        dest.writeParcelable(OTHER_DETAIL, flags);
    }

    public String getPOST_ID() {
        return POST_ID;
    }

    public String getPERSON_ID() {
        return PERSON_ID;
    }

    public String getPOST_CONTENT() {
        return POST_CONTENT;
    }

    public String getPOST_ATTACHMENT_TYPE() {
        return POST_ATTACHMENT_TYPE;
    }

    public String getPOST_ATTACHMENT_URL() {
        return POST_ATTACHMENT_URL;
    }

    public String getPOST_ATTACHMENT_THUMB_URL() {
        return POST_ATTACHMENT_THUMB_URL;
    }

    public String getPOST_ATTACHMENT_THUMB_SM_URL() {
        return POST_ATTACHMENT_THUMB_SM_URL;
    }

    public String getIS_POST_ATTACHMENT_THUMB_SM() {
        return IS_POST_ATTACHMENT_THUMB_SM;
    }

    public OtherDetails getOTHER_DETAIL() {
        return OTHER_DETAIL;
    }
}
