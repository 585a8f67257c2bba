/*
 * Carries one live show between screens as a Parcelable, and also as a plain object whose public
 * fields any caller may read or overwrite. The parcel constructor and writeToParcel form a pair:
 * writeToParcel writes 20 strings, then 6 ints, then one double, and the constructor reads them
 * back in that same order. CREATOR is how Android rebuilds the object from a Parcel. The getters
 * and the four setters only wrap the public fields and add no logic.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The live show (event) of an EVENT post: schedule, ticket price and the viewer's booking state.
 * Kotlin callers read and write the fields directly, Java callers through the accessors.
 */
public class FeedEventData implements Parcelable {
    public String LIVE_EVENT_ID;
    public String POST_ID;
    public String POST_URL;
    public String ARTIST_ID;
    public String EVENT_TITLE;
    public String EVENT_DESC;
    public String EVENT_THUMBNAIL;
    public String EVENT_URL;
    public String EVENT_DATE;
    public String EVENT_TIME;
    public String EVENT_START_DATETIME;
    public String EVENT_END_DATETIME;
    public String SHOW_ACTUAL_END_DATETIME;
    public String ORDER_PRICE_PER_TICKET;
    public String TOTAL_TICKET_BOOKED;
    public String IS_INSTANT_LIVE;
    public String CALL_TYPE_ID;
    public String EVENT_STATUS_ID;
    public String ADMIN_ACTION_ID;
    public String EVENT_APPROVAL_REASON;
    /**
     * The int flags and counts default to 0 and the price defaults to 0.0, so unlike the strings
     * they are never null.
     */
    public int IS_GOLD_MEMBER;
    public int IS_EVENT_SUBSCRIBED;
    public int IS_TICKETED_USER;
    public int IS_CALL_UPDATE;
    public int TOTAL_VIEWER;
    public int BOOST_STATUS;
    public double PRICE_PER_MIN;

    /**
     * Leaves every string null and every number 0 until the fields are assigned.
     */
    public FeedEventData() {
    }

    /**
     * Reads values strictly in writeToParcel's order, with no names or markers between them; a
     * field added or moved on only one side shifts every later value into the wrong field.
     */
    protected FeedEventData(Parcel in) {
        LIVE_EVENT_ID = in.readString();
        POST_ID = in.readString();
        POST_URL = in.readString();
        ARTIST_ID = in.readString();
        EVENT_TITLE = in.readString();
        EVENT_DESC = in.readString();
        EVENT_THUMBNAIL = in.readString();
        EVENT_URL = in.readString();
        EVENT_DATE = in.readString();
        EVENT_TIME = in.readString();
        EVENT_START_DATETIME = in.readString();
        EVENT_END_DATETIME = in.readString();
        SHOW_ACTUAL_END_DATETIME = in.readString();
        ORDER_PRICE_PER_TICKET = in.readString();
        TOTAL_TICKET_BOOKED = in.readString();
        IS_INSTANT_LIVE = in.readString();
        CALL_TYPE_ID = in.readString();
        EVENT_STATUS_ID = in.readString();
        ADMIN_ACTION_ID = in.readString();
        EVENT_APPROVAL_REASON = in.readString();
        // The ints come after all 20 strings, matching the write side; a null string written
        // earlier still takes up its own slot.
        IS_GOLD_MEMBER = in.readInt();
        IS_EVENT_SUBSCRIBED = in.readInt();
        IS_TICKETED_USER = in.readInt();
        IS_CALL_UPDATE = in.readInt();
        TOTAL_VIEWER = in.readInt();
        BOOST_STATUS = in.readInt();
        // The double is read last, just as it is written last.
        PRICE_PER_MIN = in.readDouble();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild a FeedEventData from a
     * Parcel.
     */
    public static final Creator<FeedEventData> CREATOR = new Creator<FeedEventData>() {
        @Override
        public FeedEventData createFromParcel(Parcel in) {
            return new FeedEventData(in);
        }

        @Override
        public FeedEventData[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new FeedEventData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and numbers and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LIVE_EVENT_ID);
        dest.writeString(POST_ID);
        dest.writeString(POST_URL);
        dest.writeString(ARTIST_ID);
        dest.writeString(EVENT_TITLE);
        dest.writeString(EVENT_DESC);
        dest.writeString(EVENT_THUMBNAIL);
        dest.writeString(EVENT_URL);
        dest.writeString(EVENT_DATE);
        dest.writeString(EVENT_TIME);
        dest.writeString(EVENT_START_DATETIME);
        dest.writeString(EVENT_END_DATETIME);
        dest.writeString(SHOW_ACTUAL_END_DATETIME);
        dest.writeString(ORDER_PRICE_PER_TICKET);
        dest.writeString(TOTAL_TICKET_BOOKED);
        dest.writeString(IS_INSTANT_LIVE);
        dest.writeString(CALL_TYPE_ID);
        dest.writeString(EVENT_STATUS_ID);
        dest.writeString(ADMIN_ACTION_ID);
        dest.writeString(EVENT_APPROVAL_REASON);
        dest.writeInt(IS_GOLD_MEMBER);
        dest.writeInt(IS_EVENT_SUBSCRIBED);
        dest.writeInt(IS_TICKETED_USER);
        dest.writeInt(IS_CALL_UPDATE);
        dest.writeInt(TOTAL_VIEWER);
        dest.writeInt(BOOST_STATUS);
        dest.writeDouble(PRICE_PER_MIN);
    }

    public String getLIVE_EVENT_ID() {
        return LIVE_EVENT_ID;
    }

    public String getPOST_ID() {
        return POST_ID;
    }

    public String getPOST_URL() {
        return POST_URL;
    }

    public String getARTIST_ID() {
        return ARTIST_ID;
    }

    public String getEVENT_TITLE() {
        return EVENT_TITLE;
    }

    public String getEVENT_DESC() {
        return EVENT_DESC;
    }

    public String getEVENT_THUMBNAIL() {
        return EVENT_THUMBNAIL;
    }

    public String getEVENT_URL() {
        return EVENT_URL;
    }

    public String getEVENT_DATE() {
        return EVENT_DATE;
    }

    public String getEVENT_TIME() {
        return EVENT_TIME;
    }

    public String getEVENT_START_DATETIME() {
        return EVENT_START_DATETIME;
    }

    public String getEVENT_END_DATETIME() {
        return EVENT_END_DATETIME;
    }

    public String getSHOW_ACTUAL_END_DATETIME() {
        return SHOW_ACTUAL_END_DATETIME;
    }

    public String getORDER_PRICE_PER_TICKET() {
        return ORDER_PRICE_PER_TICKET;
    }

    public String getTOTAL_TICKET_BOOKED() {
        return TOTAL_TICKET_BOOKED;
    }

    /**
     * Only TOTAL_TICKET_BOOKED, IS_EVENT_SUBSCRIBED, IS_TICKETED_USER and IS_CALL_UPDATE have
     * setters; every other field can still be changed through its public field.
     */
    public void setTOTAL_TICKET_BOOKED(String TOTAL_TICKET_BOOKED) {
        this.TOTAL_TICKET_BOOKED = TOTAL_TICKET_BOOKED;
    }

    public String getIS_INSTANT_LIVE() {
        return IS_INSTANT_LIVE;
    }

    public String getCALL_TYPE_ID() {
        return CALL_TYPE_ID;
    }

    public String getEVENT_STATUS_ID() {
        return EVENT_STATUS_ID;
    }

    public String getADMIN_ACTION_ID() {
        return ADMIN_ACTION_ID;
    }

    public String getEVENT_APPROVAL_REASON() {
        return EVENT_APPROVAL_REASON;
    }

    public int getIS_GOLD_MEMBER() {
        return IS_GOLD_MEMBER;
    }

    public int getIS_EVENT_SUBSCRIBED() {
        return IS_EVENT_SUBSCRIBED;
    }

    public void setIS_EVENT_SUBSCRIBED(int IS_EVENT_SUBSCRIBED) {
        this.IS_EVENT_SUBSCRIBED = IS_EVENT_SUBSCRIBED;
    }

    public int getIS_TICKETED_USER() {
        return IS_TICKETED_USER;
    }

    public void setIS_TICKETED_USER(int IS_TICKETED_USER) {
        this.IS_TICKETED_USER = IS_TICKETED_USER;
    }

    public int getIS_CALL_UPDATE() {
        return IS_CALL_UPDATE;
    }

    public void setIS_CALL_UPDATE(int IS_CALL_UPDATE) {
        this.IS_CALL_UPDATE = IS_CALL_UPDATE;
    }

    public int getTOTAL_VIEWER() {
        return TOTAL_VIEWER;
    }

    public int getBOOST_STATUS() {
        return BOOST_STATUS;
    }

    /**
     * Returns the double as stored, or 0.0 if it was never set; nothing here rounds it.
     */
    public double getPRICE_PER_MIN() {
        return PRICE_PER_MIN;
    }
}
