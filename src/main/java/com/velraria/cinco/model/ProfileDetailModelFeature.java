/*
 * Carries eight string fields and moves them across Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, from AUDIO to
 * IS_SHOW_INVITATION_LOOP. That order differs from the order of the getters, and only the parcel
 * order matters. There is no public constructor, so instances come from CREATOR or from code in
 * this package or a subclass. Setters then fill or change the values.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileDetailModelFeature implements Parcelable {
    private String AUDIO;
    private String VIDEO;
    private String VIDEO_DIRECT_UPLOAD;
    private String QUOTE;
    private String PHOTO_UPLOAD;
    private String SCHEDULER;
    private String ADFEED;
    /**
     * Declared last and also read and written last in the parcel. A new field must be added to
     * both the constructor and writeToParcel at the same position.
     */
    private String IS_SHOW_INVITATION_LOOP;

    public String getIS_SHOW_INVITATION_LOOP() {
        return IS_SHOW_INVITATION_LOOP;
    }

    public void setIS_SHOW_INVITATION_LOOP(String IS_SHOW_INVITATION_LOOP) {
        this.IS_SHOW_INVITATION_LOOP = IS_SHOW_INVITATION_LOOP;
    }

    public String getAUDIO() {
        return AUDIO;
    }

    public void setAUDIO(String AUDIO) {
        this.AUDIO = AUDIO;
    }

    public String getVIDEO() {
        return VIDEO;
    }

    public void setVIDEO(String VIDEO) {
        this.VIDEO = VIDEO;
    }

    public String getVIDEO_DIRECT_UPLOAD() {
        return VIDEO_DIRECT_UPLOAD;
    }

    public void setVIDEO_DIRECT_UPLOAD(String VIDEO_DIRECT_UPLOAD) {
        this.VIDEO_DIRECT_UPLOAD = VIDEO_DIRECT_UPLOAD;
    }

    public String getQUOTE() {
        return QUOTE;
    }

    public void setQUOTE(String QUOTE) {
        this.QUOTE = QUOTE;
    }

    public String getPHOTO_UPLOAD() {
        return PHOTO_UPLOAD;
    }

    public void setPHOTO_UPLOAD(String PHOTO_UPLOAD) {
        this.PHOTO_UPLOAD = PHOTO_UPLOAD;
    }

    public String getSCHEDULER() {
        return SCHEDULER;
    }

    public void setSCHEDULER(String SCHEDULER) {
        this.SCHEDULER = SCHEDULER;
    }

    public String getADFEED() {
        return ADFEED;
    }

    public void setADFEED(String ADFEED) {
        this.ADFEED = ADFEED;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null by string concatenation, so this call does not
        // fail on an unset object.
        return "UserFeatureModel{" +
                "AUDIO='" + AUDIO + '\'' +
                ", VIDEO='" + VIDEO + '\'' +
                ", VIDEO_DIRECT_UPLOAD='" + VIDEO_DIRECT_UPLOAD + '\'' +
                ", QUOTE='" + QUOTE + '\'' +
                ", PHOTO_UPLOAD='" + PHOTO_UPLOAD + '\'' +
                ", SCHEDULER='" + SCHEDULER + '\'' +
                ", ADFEED='" + ADFEED + '\'' +
                ", IS_SHOW_INVITATION_LOOP='" + IS_SHOW_INVITATION_LOOP + '\'' +
                '}';
    }

    /**
     * Reads eight strings in the same order writeToParcel writes them. Swapping two lines here
     * would not fail; it would quietly put one value into another field.
     */
    protected ProfileDetailModelFeature(Parcel in) {
        AUDIO = in.readString();
        VIDEO = in.readString();
        VIDEO_DIRECT_UPLOAD = in.readString();
        QUOTE = in.readString();
        PHOTO_UPLOAD = in.readString();
        SCHEDULER = in.readString();
        ADFEED = in.readString();
        IS_SHOW_INVITATION_LOOP = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AUDIO);
        dest.writeString(VIDEO);
        dest.writeString(VIDEO_DIRECT_UPLOAD);
        dest.writeString(QUOTE);
        dest.writeString(PHOTO_UPLOAD);
        dest.writeString(SCHEDULER);
        dest.writeString(ADFEED);
        dest.writeString(IS_SHOW_INVITATION_LOOP);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    /**
     * The platform uses this static CREATOR to rebuild single instances and arrays when
     * unparcelling.
     */
    public static final Creator<ProfileDetailModelFeature> CREATOR = new Creator<ProfileDetailModelFeature>() {
        @Override
        public ProfileDetailModelFeature createFromParcel(Parcel in) {
            return new ProfileDetailModelFeature(in);
        }

        @Override
        public ProfileDetailModelFeature[] newArray(int size) {
            return new ProfileDetailModelFeature[size];
        }
    };
}
