/*
 * Describes one image or resource item, tagged with a ThumbnailType, and carries it between
 * components as a Parcelable. Besides the parcel constructor there are three public constructors:
 * an empty one, one that sets only the type and one that sets only the thumbnail URL, leaving
 * every other field at its default. writeToParcel and the protected parcel constructor handle the
 * same 22 values in the same order: type, seven strings, height, width, then twelve strings ending
 * with HASHTAG. RESOURCE_URL and RESOURCE_THUMB_URL are public, so they can also be changed
 * without their setters.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchImageModel implements Parcelable {
    /**
     * Null unless set by a constructor or setType; it travels through writeValue, which records
     * the kind of value so it can be restored.
     */
    private ThumbnailType type;


    private String RESOURCE_ID;
    private String RESOURCE_TYPE_ID;
    private String RESOURCE_NAME;
    private String RESOURCE_FORMAT;

    private String COLOR_CODE_1;

    private String COLOR_CODE_2;

    private String COLOR_TYPE_ID;

    /**
     * 0 until set, for example on objects made by any of the three public constructors.
     */
    private int HEIGHT = 0;

    private int WIDTH = 0;

    private String HIDDEN_TEXT;

    private String DEFAULT_TEXT_COLOR;

    /**
     * Public, so callers can assign it directly as well as through setRESOURCE_URL.
     */
    public String RESOURCE_URL;

    /**
     * Starts as "" for objects from the no-arg or type constructor, but can become null through
     * the thumbnail constructor, the setter or a parcel that carried null.
     */
    public String RESOURCE_THUMB_URL = "";

    private String TOPIC_ID;

    private String IS_PUBLIC;

    private String RESOURCE_TYPE;

    private String CREATED_BY_USER_ID;

    private String CREATED_BY_USER_NAME;

    private String CREATED_BY_USER_URL;

    private String RESOURCE_PAGE_URL;
    private String HASHTAG;

    /**
     * Leaves type and all other strings null, RESOURCE_THUMB_URL "", and HEIGHT and WIDTH 0.
     */
    public SearchImageModel() {

    }

    /**
     * Must read in exactly the order writeToParcel writes, or values land in the wrong fields.
     */
    protected SearchImageModel(Parcel in) {
        // readValue returns Object, so the cast restores the enum; a written null comes back as
        // null.
        type = (ThumbnailType) in.readValue(ThumbnailType.class.getClassLoader());
        RESOURCE_ID = in.readString();
        RESOURCE_TYPE_ID = in.readString();
        RESOURCE_NAME = in.readString();
        RESOURCE_FORMAT = in.readString();
        COLOR_CODE_1 = in.readString();
        COLOR_CODE_2 = in.readString();
        COLOR_TYPE_ID = in.readString();
        // HEIGHT is read before WIDTH; both are ints, so swapping them on one side only would
        // still run but exchange the dimensions.
        HEIGHT = in.readInt();
        WIDTH = in.readInt();
        HIDDEN_TEXT = in.readString();
        DEFAULT_TEXT_COLOR = in.readString();
        RESOURCE_URL = in.readString();
        RESOURCE_THUMB_URL = in.readString();
        TOPIC_ID = in.readString();
        IS_PUBLIC = in.readString();
        RESOURCE_TYPE = in.readString();
        CREATED_BY_USER_ID = in.readString();
        CREATED_BY_USER_NAME = in.readString();
        CREATED_BY_USER_URL = in.readString();
        RESOURCE_PAGE_URL = in.readString();
        HASHTAG = in.readString();
    }

    /**
     * Every other field keeps its default: strings null except RESOURCE_THUMB_URL "", sizes 0.
     */
    public SearchImageModel(ThumbnailType type) {
        this.type = type;
    }

    /**
     * type stays null here, so callers reading getType must allow for null.
     */
    public SearchImageModel(String RESOURCE_THUMB_URL) {
        this.RESOURCE_THUMB_URL = RESOURCE_THUMB_URL;
    }

    public ThumbnailType getType() {
        return type;
    }

    public void setType(ThumbnailType type) {
        this.type = type;
    }

    public String getRESOURCE_ID() {
        return RESOURCE_ID;
    }

    public void setRESOURCE_ID(String RESOURCE_ID) {
        this.RESOURCE_ID = RESOURCE_ID;
    }

    public String getRESOURCE_TYPE_ID() {
        return RESOURCE_TYPE_ID;
    }

    public void setRESOURCE_TYPE_ID(String RESOURCE_TYPE_ID) {
        this.RESOURCE_TYPE_ID = RESOURCE_TYPE_ID;
    }

    public String getRESOURCE_NAME() {
        return RESOURCE_NAME;
    }

    public void setRESOURCE_NAME(String RESOURCE_NAME) {
        this.RESOURCE_NAME = RESOURCE_NAME;
    }

    public String getRESOURCE_FORMAT() {
        return RESOURCE_FORMAT;
    }

    public void setRESOURCE_FORMAT(String RESOURCE_FORMAT) {
        this.RESOURCE_FORMAT = RESOURCE_FORMAT;
    }

    public String getCOLOR_CODE_1() {
        return COLOR_CODE_1;
    }

    public void setCOLOR_CODE_1(String COLOR_CODE_1) {
        this.COLOR_CODE_1 = COLOR_CODE_1;
    }

    public String getCOLOR_CODE_2() {
        return COLOR_CODE_2;
    }

    public void setCOLOR_CODE_2(String COLOR_CODE_2) {
        this.COLOR_CODE_2 = COLOR_CODE_2;
    }

    public String getCOLOR_TYPE_ID() {
        return COLOR_TYPE_ID;
    }

    public void setCOLOR_TYPE_ID(String COLOR_TYPE_ID) {
        this.COLOR_TYPE_ID = COLOR_TYPE_ID;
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

    public String getHIDDEN_TEXT() {
        return HIDDEN_TEXT;
    }

    public void setHIDDEN_TEXT(String HIDDEN_TEXT) {
        this.HIDDEN_TEXT = HIDDEN_TEXT;
    }

    public String getDEFAULT_TEXT_COLOR() {
        return DEFAULT_TEXT_COLOR;
    }

    public void setDEFAULT_TEXT_COLOR(String DEFAULT_TEXT_COLOR) {
        this.DEFAULT_TEXT_COLOR = DEFAULT_TEXT_COLOR;
    }

    public String getRESOURCE_URL() {
        return RESOURCE_URL;
    }

    public void setRESOURCE_URL(String RESOURCE_URL) {
        this.RESOURCE_URL = RESOURCE_URL;
    }

    public String getRESOURCE_THUMB_URL() {
        return RESOURCE_THUMB_URL;
    }

    public void setRESOURCE_THUMB_URL(String RESOURCE_THUMB_URL) {
        this.RESOURCE_THUMB_URL = RESOURCE_THUMB_URL;
    }

    public String getTOPIC_ID() {
        return TOPIC_ID;
    }

    public void setTOPIC_ID(String TOPIC_ID) {
        this.TOPIC_ID = TOPIC_ID;
    }

    public String getIS_PUBLIC() {
        return IS_PUBLIC;
    }

    public void setIS_PUBLIC(String IS_PUBLIC) {
        this.IS_PUBLIC = IS_PUBLIC;
    }

    public String getRESOURCE_TYPE() {
        return RESOURCE_TYPE;
    }

    public void setRESOURCE_TYPE(String RESOURCE_TYPE) {
        this.RESOURCE_TYPE = RESOURCE_TYPE;
    }

    public String getCREATED_BY_USER_ID() {
        return CREATED_BY_USER_ID;
    }

    public void setCREATED_BY_USER_ID(String CREATED_BY_USER_ID) {
        this.CREATED_BY_USER_ID = CREATED_BY_USER_ID;
    }

    public String getCREATED_BY_USER_NAME() {
        return CREATED_BY_USER_NAME;
    }

    public void setCREATED_BY_USER_NAME(String CREATED_BY_USER_NAME) {
        this.CREATED_BY_USER_NAME = CREATED_BY_USER_NAME;
    }

    public String getCREATED_BY_USER_URL() {
        return CREATED_BY_USER_URL;
    }

    public void setCREATED_BY_USER_URL(String CREATED_BY_USER_URL) {
        this.CREATED_BY_USER_URL = CREATED_BY_USER_URL;
    }

    public String getRESOURCE_PAGE_URL() {
        return RESOURCE_PAGE_URL;
    }

    public void setRESOURCE_PAGE_URL(String RESOURCE_PAGE_URL) {
        this.RESOURCE_PAGE_URL = RESOURCE_PAGE_URL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type goes first and uses writeValue rather than writeString, matching the readValue
        // call that starts the constructor.
        dest.writeValue(type);
        dest.writeString(RESOURCE_ID);
        dest.writeString(RESOURCE_TYPE_ID);
        dest.writeString(RESOURCE_NAME);
        dest.writeString(RESOURCE_FORMAT);
        dest.writeString(COLOR_CODE_1);
        dest.writeString(COLOR_CODE_2);
        dest.writeString(COLOR_TYPE_ID);
        // Same HEIGHT-then-WIDTH order as the constructor.
        dest.writeInt(HEIGHT);
        dest.writeInt(WIDTH);
        dest.writeString(HIDDEN_TEXT);
        dest.writeString(DEFAULT_TEXT_COLOR);
        dest.writeString(RESOURCE_URL);
        dest.writeString(RESOURCE_THUMB_URL);
        dest.writeString(TOPIC_ID);
        dest.writeString(IS_PUBLIC);
        dest.writeString(RESOURCE_TYPE);
        dest.writeString(CREATED_BY_USER_ID);
        dest.writeString(CREATED_BY_USER_NAME);
        dest.writeString(CREATED_BY_USER_URL);
        dest.writeString(RESOURCE_PAGE_URL);
        // HASHTAG is the last value; a new field must be added at the same position in both this
        // method and the parcel constructor.
        dest.writeString(HASHTAG);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SearchImageModel> CREATOR = new Parcelable.Creator<SearchImageModel>() {
        @Override
        public SearchImageModel createFromParcel(Parcel in) {
            return new SearchImageModel(in);
        }

        @Override
        public SearchImageModel[] newArray(int size) {
            return new SearchImageModel[size];
        }
    };

    public String getHASHTAG() {
        return HASHTAG;
    }

    public void setHASHTAG(String HASHTAG) {
        this.HASHTAG = HASHTAG;
    }

    /**
     * The kinds of thumbnail an item can be tagged with; the chosen constant travels with the
     * object through writeValue.
     */
    public enum ThumbnailType {
        TYPE_SEARCH, TYPE_CHOOSE, TYPE_COLOR, TYPE_WALLPAPER, TYPE_RESOURCE, TYPE_BLUR, TYPE_NONE
    }


}
