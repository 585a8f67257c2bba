/*
 * Holds one paged list response: status flags, message text, an identifier, two pairs of paging
 * pointers and a list of ResourceDetails, and lets it travel between Android components as a
 * Parcelable. Fields are public and also have getters and setters, so callers may use either. The
 * only constructor shown rebuilds an instance from a Parcel, and it must read values in exactly
 * the order writeToParcel writes them. The result list is preceded by a presence byte, so a null
 * list and an empty list stay different after a round trip.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ResourceListResponse implements Parcelable  {
    public boolean success;
    public boolean error;
    public String message;
    public String description;
    public String cid;
    public int nextPointer;
    public int currentPointer;
    public int adfeedCurrentPointer;
    public int adfeedNextPointer;
    /**
     * The "" default is overwritten when built from a Parcel, where readString can give null if
     * null was written.
     */
    public String statusCode = "";
    /**
     * May be null; after a parcel round trip null stays null and an empty list comes back as an
     * empty ArrayList.
     */
    public List<ResourceDetails> result;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Mirrors writeToParcel field for field; reordering or adding a read on one side only shifts
     * every later value into the wrong field.
     */
    protected ResourceListResponse(Parcel in) {
        // Booleans travel as one byte each; any nonzero byte reads back as true.
        success = in.readByte() != 0;
        error = in.readByte() != 0;
        message = in.readString();
        description = in.readString();
        cid = in.readString();
        nextPointer = in.readInt();
        currentPointer = in.readInt();
        adfeedCurrentPointer = in.readInt();
        adfeedNextPointer = in.readInt();
        statusCode = in.readString();
        // Presence marker: 0x01 means a list follows. For example, a null list writes 0x00 and is
        // restored as null, while an empty list writes 0x01 plus zero elements and is restored as
        // an empty ArrayList.
        if (in.readByte() == 0x01) {
            result = new ArrayList<ResourceDetails>();
            // The ResourceDetails class loader lets readList rebuild each element's type.
            in.readList(result, ResourceDetails.class.getClassLoader());
        } else {
            result = null;
        }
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

    public List<ResourceDetails> getResult() {
        return result;
    }

    public void setResult(List<ResourceDetails> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0 and read back with != 0 in the constructor.
        dest.writeByte((byte) (success ? 0x01 : 0x00));
        dest.writeByte((byte) (error ? 0x01 : 0x00));
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(cid);
        dest.writeInt(nextPointer);
        dest.writeInt(currentPointer);
        dest.writeInt(adfeedCurrentPointer);
        dest.writeInt(adfeedNextPointer);
        dest.writeString(statusCode);
        if (result == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Each element is written with its type tag, so elements must be types a Parcel can
            // write, such as Parcelable.
            dest.writeList(result);
        }
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ResourceListResponse> CREATOR = new Parcelable.Creator<ResourceListResponse>() {
        @Override
        public ResourceListResponse createFromParcel(Parcel in) {
            return new ResourceListResponse(in);
        }

        @Override
        public ResourceListResponse[] newArray(int size) {
            return new ResourceListResponse[size];
        }
    };
}
