/*
 * Carries a notification response: status flags, message texts, an id, four integer pointers, an
 * optional list of NotificationItems and a status code. It can cross Android component and process
 * boundaries as a Parcelable. writeToParcel flattens the fields into a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. That
 * sequence is two booleans as bytes, three strings, four ints, a presence byte with the list, then
 * statusCode.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NotificationApiResponse implements Parcelable {
    public boolean success;
    public boolean error;
    public String message;
    public String description;
    public String cid;
    public int nextPointer;
    public int currentPointer;
    public int adfeedCurrentPointer;
    public int adfeedNextPointer;
    public List<NotificationItems> result;
    /**
     * Starts as an empty string, so an instance built with the no-arg constructor returns ""
     * rather than null from getStatusCode. An instance rebuilt from a Parcel holds whatever was
     * written, which may be null.
     */
    public String statusCode = "";

    /**
     * Leaves result null and every int pointer at 0 until setters or direct field writes fill them
     * in.
     */
    public NotificationApiResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field in
     * only one of the two methods shifts every later read onto the wrong bytes.
     */
    protected NotificationApiResponse(Parcel in) {
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        success = in.readByte() != 0;
        error = in.readByte() != 0;
        message = in.readString();
        description = in.readString();
        cid = in.readString();
        nextPointer = in.readInt();
        currentPointer = in.readInt();
        adfeedCurrentPointer = in.readInt();
        adfeedNextPointer = in.readInt();
        // The presence byte keeps null and empty distinct: 0x01 means a list follows, and any
        // other value leaves result null. A null list round-trips as null, and an empty list
        // round-trips as a new empty ArrayList.
        if (in.readByte() == 0x01) {
            result = new ArrayList<NotificationItems>();
            // Elements are appended to the fresh list, with FeedMetaData's class loader passed to
            // resolve their classes while unmarshalling.
            in.readList(result, FeedMetaData.class.getClassLoader());
        } else {
            result = null;
        }
        statusCode = in.readString();
    }

    /**
     * The framework looks up this static CREATOR to rebuild instances. newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<NotificationApiResponse> CREATOR = new Parcelable.Creator<NotificationApiResponse>() {
        @Override
        public NotificationApiResponse createFromParcel(Parcel in) {
            return new NotificationApiResponse(in);
        }

        @Override
        public NotificationApiResponse[] newArray(int size) {
            return new NotificationApiResponse[size];
        }
    };

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getNextPointer() {
        return nextPointer;
    }

    public void setNextPointer(int nextPointer) {
        this.nextPointer = nextPointer;
    }

    public int getCurrentPointer() {
        return currentPointer;
    }

    public void setCurrentPointer(int currentPointer) {
        this.currentPointer = currentPointer;
    }

    public int getAdfeedCurrentPointer() {
        return adfeedCurrentPointer;
    }

    public void setAdfeedCurrentPointer(int adfeedCurrentPointer) {
        this.adfeedCurrentPointer = adfeedCurrentPointer;
    }

    public int getAdfeedNextPointer() {
        return adfeedNextPointer;
    }

    public void setAdfeedNextPointer(int adfeedNextPointer) {
        this.adfeedNextPointer = adfeedNextPointer;
    }

    public List<NotificationItems> getResult() {
        return result;
    }

    public void setResult(List<NotificationItems> result) {
        this.result = result;
    }

    /**
     * Returning 0 declares that the flattened content carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 0x01 : 0x00));
        dest.writeByte((byte) (error ? 0x01 : 0x00));
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(cid);
        dest.writeInt(nextPointer);
        dest.writeInt(currentPointer);
        dest.writeInt(adfeedCurrentPointer);
        dest.writeInt(adfeedNextPointer);
        // Writes the presence byte before the list so the constructor can tell a null list from
        // one that follows.
        if (result == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(result);
        }
        dest.writeString(statusCode);
    }

    @Override
    public String toString() {
        // The text is labelled FeedApiResponse and leaves out the result list, so item contents
        // never appear in it.
        return "FeedApiResponse{" +
                "success=" + success +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", cid='" + cid + '\'' +
                ", nextPointer=" + nextPointer +
                ", currentPointer=" + currentPointer +
                ", adfeedCurrentPointer=" + adfeedCurrentPointer +
                ", adfeedNextPointer=" + adfeedNextPointer +
                ", statusCode=" + statusCode +
                '}';
    }
}
