/*
 * Holds one resource record as thirty-two string fields plus a local isPlaying flag. It is
 * Parcelable, so whole records can move between components or nest inside ResourceDetailsReponse.
 * Every value is kept as the raw string given to its setter, even fields named like numbers or
 * flags such as WIDTH, PRIORITY or IS_PUBLIC; nothing here parses or checks them. writeToParcel
 * and the Parcel constructor form one fixed-order format that both sides must follow. CREATOR is
 * the entry point the platform uses to rebuild records.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResourceDetails implements Parcelable {

    public String getARTIST() {
        return ARTIST;
    }

    public void setARTIST(String ARTIST) {
        this.ARTIST = ARTIST;
    }

    /**
     * Declared after its accessors, which Java allows. Its parcel slot is first because
     * writeToParcel writes it first; declaration order plays no part in the format.
     */
    private String ARTIST;
    private String COLOR_CODE_1;
    /**
     * The only non-string field. It is parcelled last as one byte, so a record passed through a
     * Parcel keeps its playing state.
     */
    private boolean isPlaying = false;
    /**
     * ACTIVE, IS_PUBLIC and IS_TOP_FEEDS hold their values as text. No boolean conversion happens
     * in this class, so any comparison works on the exact strings received.
     */
    private String ACTIVE;

    private String RESOURCE_ID;

    private String TOTAL_STORIES;

    private String RESOURCE_PAGE_URL;

    private String RESOURCE_FORMAT;

    private String COLOR_CODE_2;

    private String START_DATETIME;

    /**
     * WIDTH and HEIGHT are strings. Numeric use needs parsing, and Integer.parseInt would throw
     * NumberFormatException on null or non-numeric text such as "".
     */
    private String WIDTH;

    private String PRIORITY;

    private String DEFAULT_TEXT_COLOR;

    private String RESOURCE_TYPE_ID;

    private String CREATED_BY_USER_URL;

    private String RESOURCE_URL;

    private String IS_PUBLIC;

    private String TOPIC_ID;

    private String IS_TOP_FEEDS;

    private String COLOR_TYPE_ID;

    private String CREATED_BY_USER_NAME;

    private String RESOURCE_THUMB_URL;

    private String HIDDEN_TEXT;

    private String CREATION_METHOD_TYPE_ID;

    private String HEIGHT;

    private String CREATED_BY_USER_ID;

    private String CTDTTM;

    private String RESOURCE_TYPE;

    private String UPDTTM;

    private String RESOURCE_DETAIL;

    private String RESOURCE_NAME;

    private String RESOURCE_DESC;

    /**
     * The only string with a default. The Parcel constructor overwrites it, so after a round trip
     * it is null if null was written.
     */
    private String HASHTAG = "";


    /**
     * Reads thirty-two strings and then one byte, in exactly the sequence writeToParcel writes
     * them. A new field must go at the same position on both sides. Otherwise every later value
     * lands in the wrong field, or the final byte read picks up string data.
     */
    protected ResourceDetails(Parcel in) {
        // ARTIST is first on both sides even though its field is declared below its accessors.
        // Keep it first when reordering anything.
        ARTIST = in.readString();
        COLOR_CODE_1 = in.readString();
        ACTIVE = in.readString();
        RESOURCE_ID = in.readString();
        TOTAL_STORIES = in.readString();
        RESOURCE_PAGE_URL = in.readString();
        RESOURCE_FORMAT = in.readString();
        COLOR_CODE_2 = in.readString();
        START_DATETIME = in.readString();
        WIDTH = in.readString();
        PRIORITY = in.readString();
        DEFAULT_TEXT_COLOR = in.readString();
        RESOURCE_TYPE_ID = in.readString();
        CREATED_BY_USER_URL = in.readString();
        RESOURCE_URL = in.readString();
        IS_PUBLIC = in.readString();
        TOPIC_ID = in.readString();
        IS_TOP_FEEDS = in.readString();
        COLOR_TYPE_ID = in.readString();
        CREATED_BY_USER_NAME = in.readString();
        RESOURCE_THUMB_URL = in.readString();
        HIDDEN_TEXT = in.readString();
        CREATION_METHOD_TYPE_ID = in.readString();
        HEIGHT = in.readString();
        CREATED_BY_USER_ID = in.readString();
        CTDTTM = in.readString();
        RESOURCE_TYPE = in.readString();
        UPDTTM = in.readString();
        RESOURCE_DETAIL = in.readString();
        RESOURCE_NAME = in.readString();
        RESOURCE_DESC = in.readString();
        HASHTAG = in.readString();
        // Matches the writeByte at the end of writeToParcel. Any nonzero byte reads as true, so 1
        // and 255 both give true.
        isPlaying = in.readByte() != 0;
    }

    /**
     * Found by name by the platform, and by ResourceDetailsReponse's readValue call, to rebuild
     * records. It calls the protected Parcel constructor.
     */
    public static final Creator<ResourceDetails> CREATOR = new Creator<ResourceDetails>() {
        @Override
        public ResourceDetails createFromParcel(Parcel in) {
            return new ResourceDetails(in);
        }

        @Override
        public ResourceDetails[] newArray(int size) {
            return new ResourceDetails[size];
        }
    };

    /**
     * Plain accessors for the local flag. Setting it triggers nothing in this class; it only
     * changes what the next writeToParcel stores in the final byte.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }


    /**
     * Each accessor pair below reads or replaces one field with no checks. Null is accepted and is
     * later parcelled and restored as null.
     */
    public String getCOLOR_CODE_1() {
        return COLOR_CODE_1;
    }

    public void setCOLOR_CODE_1(String COLOR_CODE_1) {
        this.COLOR_CODE_1 = COLOR_CODE_1;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    /**
     * RESOURCE_ID is a string, so equality checks on it must use equals rather than ==.
     */
    public String getRESOURCE_ID() {
        return RESOURCE_ID;
    }

    public void setRESOURCE_ID(String RESOURCE_ID) {
        this.RESOURCE_ID = RESOURCE_ID;
    }

    public String getTOTAL_STORIES() {
        return TOTAL_STORIES;
    }

    public void setTOTAL_STORIES(String TOTAL_STORIES) {
        this.TOTAL_STORIES = TOTAL_STORIES;
    }

    public String getRESOURCE_PAGE_URL() {
        return RESOURCE_PAGE_URL;
    }

    public void setRESOURCE_PAGE_URL(String RESOURCE_PAGE_URL) {
        this.RESOURCE_PAGE_URL = RESOURCE_PAGE_URL;
    }

    public String getRESOURCE_FORMAT() {
        return RESOURCE_FORMAT;
    }

    public void setRESOURCE_FORMAT(String RESOURCE_FORMAT) {
        this.RESOURCE_FORMAT = RESOURCE_FORMAT;
    }

    public String getCOLOR_CODE_2() {
        return COLOR_CODE_2;
    }

    public void setCOLOR_CODE_2(String COLOR_CODE_2) {
        this.COLOR_CODE_2 = COLOR_CODE_2;
    }

    public String getSTART_DATETIME() {
        return START_DATETIME;
    }

    public void setSTART_DATETIME(String START_DATETIME) {
        this.START_DATETIME = START_DATETIME;
    }

    public String getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(String WIDTH) {
        this.WIDTH = WIDTH;
    }

    public String getPRIORITY() {
        return PRIORITY;
    }

    public void setPRIORITY(String PRIORITY) {
        this.PRIORITY = PRIORITY;
    }

    public String getDEFAULT_TEXT_COLOR() {
        return DEFAULT_TEXT_COLOR;
    }

    public void setDEFAULT_TEXT_COLOR(String DEFAULT_TEXT_COLOR) {
        this.DEFAULT_TEXT_COLOR = DEFAULT_TEXT_COLOR;
    }

    public String getRESOURCE_TYPE_ID() {
        return RESOURCE_TYPE_ID;
    }

    public void setRESOURCE_TYPE_ID(String RESOURCE_TYPE_ID) {
        this.RESOURCE_TYPE_ID = RESOURCE_TYPE_ID;
    }

    public String getCREATED_BY_USER_URL() {
        return CREATED_BY_USER_URL;
    }

    public void setCREATED_BY_USER_URL(String CREATED_BY_USER_URL) {
        this.CREATED_BY_USER_URL = CREATED_BY_USER_URL;
    }

    public String getRESOURCE_URL() {
        return RESOURCE_URL;
    }

    public void setRESOURCE_URL(String RESOURCE_URL) {
        this.RESOURCE_URL = RESOURCE_URL;
    }

    public String getIS_PUBLIC() {
        return IS_PUBLIC;
    }

    public void setIS_PUBLIC(String IS_PUBLIC) {
        this.IS_PUBLIC = IS_PUBLIC;
    }

    public String getTOPIC_ID() {
        return TOPIC_ID;
    }

    public void setTOPIC_ID(String TOPIC_ID) {
        this.TOPIC_ID = TOPIC_ID;
    }

    /**
     * Stored exactly as given; whatever text the setter receives is what writeToParcel sends.
     */
    public String getIS_TOP_FEEDS() {
        return IS_TOP_FEEDS;
    }

    public void setIS_TOP_FEEDS(String IS_TOP_FEEDS) {
        this.IS_TOP_FEEDS = IS_TOP_FEEDS;
    }

    public String getCOLOR_TYPE_ID() {
        return COLOR_TYPE_ID;
    }

    public void setCOLOR_TYPE_ID(String COLOR_TYPE_ID) {
        this.COLOR_TYPE_ID = COLOR_TYPE_ID;
    }

    public String getCREATED_BY_USER_NAME() {
        return CREATED_BY_USER_NAME;
    }

    public void setCREATED_BY_USER_NAME(String CREATED_BY_USER_NAME) {
        this.CREATED_BY_USER_NAME = CREATED_BY_USER_NAME;
    }

    public String getRESOURCE_THUMB_URL() {
        return RESOURCE_THUMB_URL;
    }

    public void setRESOURCE_THUMB_URL(String RESOURCE_THUMB_URL) {
        this.RESOURCE_THUMB_URL = RESOURCE_THUMB_URL;
    }

    public String getHIDDEN_TEXT() {
        return HIDDEN_TEXT;
    }

    public void setHIDDEN_TEXT(String HIDDEN_TEXT) {
        this.HIDDEN_TEXT = HIDDEN_TEXT;
    }

    public String getCREATION_METHOD_TYPE_ID() {
        return CREATION_METHOD_TYPE_ID;
    }

    public void setCREATION_METHOD_TYPE_ID(String CREATION_METHOD_TYPE_ID) {
        this.CREATION_METHOD_TYPE_ID = CREATION_METHOD_TYPE_ID;
    }

    public String getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(String HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public String getCREATED_BY_USER_ID() {
        return CREATED_BY_USER_ID;
    }

    public void setCREATED_BY_USER_ID(String CREATED_BY_USER_ID) {
        this.CREATED_BY_USER_ID = CREATED_BY_USER_ID;
    }

    /**
     * CTDTTM and UPDTTM are plain strings like the rest; no parsing or formatting is applied on
     * set, get or parcelling.
     */
    public String getCTDTTM() {
        return CTDTTM;
    }

    public void setCTDTTM(String CTDTTM) {
        this.CTDTTM = CTDTTM;
    }

    public String getRESOURCE_TYPE() {
        return RESOURCE_TYPE;
    }

    public void setRESOURCE_TYPE(String RESOURCE_TYPE) {
        this.RESOURCE_TYPE = RESOURCE_TYPE;
    }

    public String getUPDTTM() {
        return UPDTTM;
    }

    public void setUPDTTM(String UPDTTM) {
        this.UPDTTM = UPDTTM;
    }

    public String getRESOURCE_DETAIL() {
        return RESOURCE_DETAIL;
    }

    public void setRESOURCE_DETAIL(String RESOURCE_DETAIL) {
        this.RESOURCE_DETAIL = RESOURCE_DETAIL;
    }

    public String getRESOURCE_NAME() {
        return RESOURCE_NAME;
    }

    public void setRESOURCE_NAME(String RESOURCE_NAME) {
        this.RESOURCE_NAME = RESOURCE_NAME;
    }

    public String getRESOURCE_DESC() {
        return RESOURCE_DESC;
    }

    public void setRESOURCE_DESC(String RESOURCE_DESC) {
        this.RESOURCE_DESC = RESOURCE_DESC;
    }

    /**
     * Starts with the literal "ClassPojo [" and lists thirty fields, COLOR_CODE_1 through
     * RESOURCE_DESC. ARTIST, HASHTAG and isPlaying do not appear, so log lines built from this
     * string will not show them. Null fields print as "null".
     */
    @Override
    public String toString() {
        return "ClassPojo [COLOR_CODE_1 = " + COLOR_CODE_1 + ", ACTIVE = " + ACTIVE + ", RESOURCE_ID = " + RESOURCE_ID + ", TOTAL_STORIES = " + TOTAL_STORIES + ", RESOURCE_PAGE_URL = " + RESOURCE_PAGE_URL + ", RESOURCE_FORMAT = " + RESOURCE_FORMAT + ", COLOR_CODE_2 = " + COLOR_CODE_2 + ", START_DATETIME = " + START_DATETIME + ", WIDTH = " + WIDTH + ", PRIORITY = " + PRIORITY + ", DEFAULT_TEXT_COLOR = " + DEFAULT_TEXT_COLOR + ", RESOURCE_TYPE_ID = " + RESOURCE_TYPE_ID + ", CREATED_BY_USER_URL = " + CREATED_BY_USER_URL + ", RESOURCE_URL = " + RESOURCE_URL + ", IS_PUBLIC = " + IS_PUBLIC + ", TOPIC_ID = " + TOPIC_ID + ", IS_TOP_FEEDS = " + IS_TOP_FEEDS + ", COLOR_TYPE_ID = " + COLOR_TYPE_ID + ", CREATED_BY_USER_NAME = " + CREATED_BY_USER_NAME + ", RESOURCE_THUMB_URL = " + RESOURCE_THUMB_URL + ", HIDDEN_TEXT = " + HIDDEN_TEXT + ", CREATION_METHOD_TYPE_ID = " + CREATION_METHOD_TYPE_ID + ", HEIGHT = " + HEIGHT + ", CREATED_BY_USER_ID = " + CREATED_BY_USER_ID + ", CTDTTM = " + CTDTTM + ", RESOURCE_TYPE = " + RESOURCE_TYPE + ", UPDTTM = " + UPDTTM + ", RESOURCE_DETAIL = " + RESOURCE_DETAIL + ", RESOURCE_NAME = " + RESOURCE_NAME + ", RESOURCE_DESC = " + RESOURCE_DESC + "]";
    }

    /**
     * HASHTAG is the last string in the parcel format, just before the isPlaying byte.
     */
    public String getHASHTAG() {
        return HASHTAG;
    }

    public void setHASHTAG(String HASHTAG) {
        this.HASHTAG = HASHTAG;
    }

    @Override
    public int describeContents() {
        // 0 says the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String slots follow the same order as the constructor's reads. A null field is written
        // as null and reads back as null.
        dest.writeString(ARTIST);
        dest.writeString(COLOR_CODE_1);
        dest.writeString(ACTIVE);
        dest.writeString(RESOURCE_ID);
        dest.writeString(TOTAL_STORIES);
        dest.writeString(RESOURCE_PAGE_URL);
        dest.writeString(RESOURCE_FORMAT);
        dest.writeString(COLOR_CODE_2);
        dest.writeString(START_DATETIME);
        dest.writeString(WIDTH);
        dest.writeString(PRIORITY);
        dest.writeString(DEFAULT_TEXT_COLOR);
        dest.writeString(RESOURCE_TYPE_ID);
        dest.writeString(CREATED_BY_USER_URL);
        dest.writeString(RESOURCE_URL);
        dest.writeString(IS_PUBLIC);
        dest.writeString(TOPIC_ID);
        dest.writeString(IS_TOP_FEEDS);
        dest.writeString(COLOR_TYPE_ID);
        dest.writeString(CREATED_BY_USER_NAME);
        dest.writeString(RESOURCE_THUMB_URL);
        dest.writeString(HIDDEN_TEXT);
        dest.writeString(CREATION_METHOD_TYPE_ID);
        dest.writeString(HEIGHT);
        dest.writeString(CREATED_BY_USER_ID);
        dest.writeString(CTDTTM);
        dest.writeString(RESOURCE_TYPE);
        dest.writeString(UPDTTM);
        dest.writeString(RESOURCE_DETAIL);
        dest.writeString(RESOURCE_NAME);
        dest.writeString(RESOURCE_DESC);
        dest.writeString(HASHTAG);
        // Written after every string, as 1 or 0, so the constructor's final readByte finds it
        // rather than string data.
        dest.writeByte((byte) (isPlaying ? 1 : 0));
    }
}
