/*
 * Carries one notification as 24 public string fields, which can be built three ways: empty, from
 * the 32 positional strings of a server row, or from a Parcel. writeToParcel and the parcel
 * constructor move all 24 fields in the same order, while the positional constructor fills only 22
 * of them. CREATOR lets Android rebuild the object from a Parcel. The getters just return fields,
 * and only IS_FOLLOWED and STATUS have setters.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One notification of the user's list or of a push: who did what (ACTION_TYPE) on which resource,
 * and how to show it. Kotlin callers read the fields directly.
 */
public class NotificationItems implements Parcelable {
    public String NOTIFICATION_ID;
    public String USERID;
    public String FROM_USER;
    public String FIRSTNAME;
    public String PHOTO;
    public String RESOURCE_ID;
    public String RESOURCE_TYPE;
    public String RESOURCE_NAME;
    public String RESOURCE_LINK;
    public String RESOURCE_LINK_ID;
    public String ACTION_TYPE;
    public String ACTION_RESOURCE_ID;
    /**
     * EVENT_ID is not a parameter of the positional constructor, so only the parcel constructor or
     * a direct assignment sets it.
     */
    public String EVENT_ID;
    public String messageHtml;
    public String IS_SHOW_NAME;
    public String IS_MEDIA;
    public String IS_MEDIA_PUSH;
    public String MEDIA_URL;
    public String IS_FOLLOW_VISIBLE;
    public String IS_FOLLOWED;
    public String STATUS;
    public String TIME_AGO;
    public String UPDTTM;
    /**
     * GIFT_ITEM_ICON likewise stays null on the positional path and is carried only through the
     * parcel or a direct assignment.
     */
    public String GIFT_ITEM_ICON;

    /**
     * Leaves all 24 fields null until they are assigned.
     */
    public NotificationItems() {
    }

    /**
     * All values of a notification row, in the server's order (see FakeNotificationModel for the
     * names). The action id, receiving user, delivery flags, action resource name, the two
     * plain messages and the portfolio URL are not kept.
     */
    public NotificationItems(String NOTIFICATION_ID, String RESOURCE_ID, String ACTION_RESOURCE_ID, String ACTION_ID,
                             String FROM_USER, String TO_USER, String IS_TO_USER_RESOURCE_OWNER, String STATUS,
                             String UPDTTM, String ACTION_TYPE, String RESOURCE_TYPE, String IS_PUSH, String IS_EMAIL,
                             String IS_BACKGROUND, String USERID, String FIRSTNAME, String PHOTO, String IS_MEDIA,
                             String IS_MEDIA_PUSH, String IS_SHOW_NAME, String MEDIA_URL, String RESOURCE_NAME,
                             String ACTION_RESOURCE_NAME, String RESOURCE_LINK_ID, String RESOURCE_LINK,
                             String message1, String message2, String messageHtml, String TIME_AGO,
                             String PORTFOLIO_URL, String IS_FOLLOW_VISIBLE, String IS_FOLLOWED) {
        // All 32 parameters are Strings, so Java cannot catch two neighbouring arguments passed in
        // the wrong order, and a call must follow the parameter list exactly. Nothing here reads
        // ten of the parameters, so they are dropped, and the constructor stores the rest as
        // given, nulls included, with no copy or check.
        this.NOTIFICATION_ID = NOTIFICATION_ID;
        this.RESOURCE_ID = RESOURCE_ID;
        this.ACTION_RESOURCE_ID = ACTION_RESOURCE_ID;
        this.FROM_USER = FROM_USER;
        this.STATUS = STATUS;
        this.UPDTTM = UPDTTM;
        this.ACTION_TYPE = ACTION_TYPE;
        this.RESOURCE_TYPE = RESOURCE_TYPE;
        this.USERID = USERID;
        this.FIRSTNAME = FIRSTNAME;
        this.PHOTO = PHOTO;
        this.IS_MEDIA = IS_MEDIA;
        this.IS_MEDIA_PUSH = IS_MEDIA_PUSH;
        this.IS_SHOW_NAME = IS_SHOW_NAME;
        this.MEDIA_URL = MEDIA_URL;
        this.RESOURCE_NAME = RESOURCE_NAME;
        this.RESOURCE_LINK_ID = RESOURCE_LINK_ID;
        this.RESOURCE_LINK = RESOURCE_LINK;
        this.messageHtml = messageHtml;
        this.TIME_AGO = TIME_AGO;
        this.IS_FOLLOW_VISIBLE = IS_FOLLOW_VISIBLE;
        this.IS_FOLLOWED = IS_FOLLOWED;
    }

    /**
     * Reads 24 strings in exactly writeToParcel's order; there are no names between the values, so
     * a field added, removed or moved on only one side shifts every later value into the wrong
     * field. A null written on the other side comes back as null.
     */
    protected NotificationItems(Parcel in) {
        NOTIFICATION_ID = in.readString();
        USERID = in.readString();
        FROM_USER = in.readString();
        FIRSTNAME = in.readString();
        PHOTO = in.readString();
        RESOURCE_ID = in.readString();
        RESOURCE_TYPE = in.readString();
        RESOURCE_NAME = in.readString();
        RESOURCE_LINK = in.readString();
        RESOURCE_LINK_ID = in.readString();
        ACTION_TYPE = in.readString();
        ACTION_RESOURCE_ID = in.readString();
        EVENT_ID = in.readString();
        messageHtml = in.readString();
        IS_SHOW_NAME = in.readString();
        IS_MEDIA = in.readString();
        IS_MEDIA_PUSH = in.readString();
        MEDIA_URL = in.readString();
        IS_FOLLOW_VISIBLE = in.readString();
        IS_FOLLOWED = in.readString();
        STATUS = in.readString();
        TIME_AGO = in.readString();
        UPDTTM = in.readString();
        // GIFT_ITEM_ICON is the last value in the parcel on both sides.
        GIFT_ITEM_ICON = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild a NotificationItems from a
     * Parcel.
     */
    public static final Creator<NotificationItems> CREATOR = new Creator<NotificationItems>() {
        @Override
        public NotificationItems createFromParcel(Parcel in) {
            return new NotificationItems(in);
        }

        @Override
        public NotificationItems[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new NotificationItems[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 24 fields, including EVENT_ID and GIFT_ITEM_ICON, so a parcelled copy keeps
        // values that the positional constructor never sets.
        dest.writeString(NOTIFICATION_ID);
        dest.writeString(USERID);
        dest.writeString(FROM_USER);
        dest.writeString(FIRSTNAME);
        dest.writeString(PHOTO);
        dest.writeString(RESOURCE_ID);
        dest.writeString(RESOURCE_TYPE);
        dest.writeString(RESOURCE_NAME);
        dest.writeString(RESOURCE_LINK);
        dest.writeString(RESOURCE_LINK_ID);
        dest.writeString(ACTION_TYPE);
        dest.writeString(ACTION_RESOURCE_ID);
        dest.writeString(EVENT_ID);
        dest.writeString(messageHtml);
        dest.writeString(IS_SHOW_NAME);
        dest.writeString(IS_MEDIA);
        dest.writeString(IS_MEDIA_PUSH);
        dest.writeString(MEDIA_URL);
        dest.writeString(IS_FOLLOW_VISIBLE);
        dest.writeString(IS_FOLLOWED);
        dest.writeString(STATUS);
        dest.writeString(TIME_AGO);
        dest.writeString(UPDTTM);
        dest.writeString(GIFT_ITEM_ICON);
    }

    public String getNOTIFICATION_ID() {
        return NOTIFICATION_ID;
    }

    public String getUSERID() {
        return USERID;
    }

    public String getFROM_USER() {
        return FROM_USER;
    }

    public String getFIRSTNAME() {
        return FIRSTNAME;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public String getRESOURCE_ID() {
        return RESOURCE_ID;
    }

    public String getRESOURCE_TYPE() {
        return RESOURCE_TYPE;
    }

    public String getRESOURCE_NAME() {
        return RESOURCE_NAME;
    }

    public String getRESOURCE_LINK() {
        return RESOURCE_LINK;
    }

    public String getRESOURCE_LINK_ID() {
        return RESOURCE_LINK_ID;
    }

    public String getACTION_TYPE() {
        return ACTION_TYPE;
    }

    public String getACTION_RESOURCE_ID() {
        return ACTION_RESOURCE_ID;
    }

    public String getEVENT_ID() {
        return EVENT_ID;
    }

    public String getMessageHtml() {
        return messageHtml;
    }

    public String getIS_SHOW_NAME() {
        return IS_SHOW_NAME;
    }

    public String getIS_MEDIA() {
        return IS_MEDIA;
    }

    public String getIS_MEDIA_PUSH() {
        return IS_MEDIA_PUSH;
    }

    public String getMEDIA_URL() {
        return MEDIA_URL;
    }

    public String getIS_FOLLOW_VISIBLE() {
        return IS_FOLLOW_VISIBLE;
    }

    public String getIS_FOLLOWED() {
        return IS_FOLLOWED;
    }

    /**
     * This is one of only two setters; every other field can still be changed through its public
     * field.
     */
    public void setIS_FOLLOWED(String IS_FOLLOWED) {
        this.IS_FOLLOWED = IS_FOLLOWED;
    }

    public String getSTATUS() {
        return STATUS;
    }

    /**
     * STATUS is kept as an unparsed string, and this setter stores it as given.
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTIME_AGO() {
        return TIME_AGO;
    }

    public String getUPDTTM() {
        return UPDTTM;
    }

    public String getGIFT_ITEM_ICON() {
        return GIFT_ITEM_ICON;
    }
}
