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
    public String GIFT_ITEM_ICON;

    public NotificationItems() {
    }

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
        GIFT_ITEM_ICON = in.readString();
    }

    public static final Creator<NotificationItems> CREATOR = new Creator<NotificationItems>() {
        @Override
        public NotificationItems createFromParcel(Parcel in) {
            return new NotificationItems(in);
        }

        @Override
        public NotificationItems[] newArray(int size) {
            return new NotificationItems[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    public void setIS_FOLLOWED(String IS_FOLLOWED) {
        this.IS_FOLLOWED = IS_FOLLOWED;
    }

    public String getSTATUS() {
        return STATUS;
    }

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
