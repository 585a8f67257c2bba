/*
 * Carries a server reply holding a list of tag metadata entries plus success and error flags,
 * message, description, cid, two pointer integers and a status code, and passes it through an
 * Android Parcel. Its fields are public and also reachable through getters and setters, with no
 * checks on either path. The Parcel constructor and writeToParcel share one field order, different
 * from the order SubscriptionPlanResponse uses, with the nullable list last.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TagApiResponse implements Parcelable {
    public boolean success;
    public boolean error;
    public String message;
    public String description;
    public String cid;
    public int nextPointer;
    public int currentPointer;
    /**
     * The empty-string default lasts only until the Parcel constructor overwrites it with the
     * written value, which may be null.
     */
    public String statusCode="";
    public List<TagViewMetaData> result;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Mirrors writeToParcel step for step: two flag bytes, three strings, two ints, the status
     * string, then the list. Moving any read out of line shifts every later field.
     */
    protected TagApiResponse(Parcel in) {
        success = in.readByte() != 0;
        error = in.readByte() != 0;
        message = in.readString();
        description = in.readString();
        cid = in.readString();
        nextPointer = in.readInt();
        currentPointer = in.readInt();
        statusCode = in.readString();
        // Flag byte 0x01 means a list follows, so an empty list comes back empty and only a
        // written null comes back null.
        if (in.readByte() == 0x01) {
            result = new ArrayList<TagViewMetaData>();
            // Each element is rebuilt with the TagViewMetaData class loader, which lets readList
            // find that class's CREATOR.
            in.readList(result, TagViewMetaData.class.getClassLoader());
        } else {
            result = null;
        }
    }

    /**
     * Used by the Parcel machinery: createFromParcel rebuilds one reply, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<TagApiResponse> CREATOR = new Creator<TagApiResponse>() {
        @Override
        public TagApiResponse createFromParcel(Parcel in) {
            return new TagApiResponse(in);
        }

        @Override
        public TagApiResponse[] newArray(int size) {
            return new TagApiResponse[size];
        }
    };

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

    public List<TagViewMetaData> getResult() {
        return result;
    }

    public void setResult(List<TagViewMetaData> result) {
        this.result = result;
    }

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
        dest.writeString(statusCode);
        // The presence byte comes before the list so the reader can tell null from a list of size
        // zero.
        if (result == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(result);
        }
    }

    @Override
    public String toString() {
        return "TagApiResponse{" +
                "success=" + success +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", cid='" + cid + '\'' +
                ", nextPointer=" + nextPointer +
                ", currentPointer=" + currentPointer +
                ", statusCode='" + statusCode + '\'' +
                ", result=" + result +
                '}';
    }
}
