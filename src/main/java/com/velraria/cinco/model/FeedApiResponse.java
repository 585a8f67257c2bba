/*
 * Holds one page of a feed response: status flags and texts, paging pointers, and a list of
 * FeedMetaData items. Its public fields are mirrored by getters and setters, and callers can use
 * either, since both reach the same values. It can be written to a Parcel and rebuilt from one,
 * and a marker byte before the list keeps a null list apart from an empty one.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FeedApiResponse implements Parcelable {

    public boolean success;

    public boolean error;

    public String message;

    public String description;

    public String cid;

    /**
     * nextPointer is a String while the three other pointers are ints, so it carries whatever text
     * was set rather than a parsed number.
     */
    public String nextPointer;

    /**
     * currentPointer, adfeedCurrentPointer and adfeedNextPointer are 0 when unset, which looks the
     * same as an explicit zero.
     */
    public int currentPointer;

    public int adfeedCurrentPointer;

    public int adfeedNextPointer;

    /**
     * Starts as an empty string, so a freshly built instance returns "" here rather than null,
     * unlike the other strings. The parcel constructor overwrites it with whatever was written,
     * and that may be null if a caller set it so.
     */
    public String statusCode = "";

    public String lId;

    public String lValue;

    public String pLevel;

    public List<FeedMetaData> result;

    public String getpLevel() {
        return pLevel;
    }

    public void setpLevel(String pLevel) {
        this.pLevel = pLevel;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getlId() {
        return lId;
    }

    public void setlId(String lId) {
        this.lId = lId;
    }

    public String getlValue() {
        return lValue;
    }

    public void setlValue(String lValue) {
        this.lValue = lValue;
    }

    /**
     * @return The success
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * @param success The success
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * @return The error
     */
    public boolean isError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The cid
     */
    public String getCid() {
        return cid;
    }

    /**
     * @param cid The cid
     */
    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * @return The nextPointer
     */
    public String getNextPointer() {
        return nextPointer;
    }

    /**
     * @param nextPointer The nextPointer
     */
    public void setNextPointer(String nextPointer) {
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

    /**
     * @return The result
     */
    public List<FeedMetaData> getResult() {
        return result;
    }

    /**
     * @param result The result
     */
    public void setResult(List<FeedMetaData> result) {
        this.result = result;
    }

    /**
     * Leaves every field at its Java default (false, 0 or null), except statusCode.
     */
    public FeedApiResponse(){

    }

    /**
     * Must read in exactly the order writeToParcel writes. That order is two flag bytes, four
     * strings, three ints, four strings, then the marker byte and result list. Reordering either
     * side shifts every later value.
     */
    protected FeedApiResponse(Parcel in) {
        success = in.readByte() != 0;
        error = in.readByte() != 0;
        message = in.readString();
        description = in.readString();
        cid = in.readString();
        nextPointer = in.readString();
        currentPointer = in.readInt();
        adfeedCurrentPointer = in.readInt();
        adfeedNextPointer = in.readInt();
        statusCode = in.readString();
        lId = in.readString();
        lValue = in.readString();
        pLevel = in.readString();
        // Only the exact byte 0x01 rebuilds a list; any other value, including the 0x00 written
        // for a null result, leaves result null.
        if (in.readByte() == 0x01) {
            result = new ArrayList<>();
            // readList uses FeedMetaData's class loader to recreate each element, so FeedMetaData
            // must be a type that Parcel.writeList can write.
            in.readList(result, FeedMetaData.class.getClassLoader());
        } else {
            result = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, matching the readByte calls in the parcel
        // constructor.
        dest.writeByte((byte) (success ? 0x01 : 0x00));
        dest.writeByte((byte) (error ? 0x01 : 0x00));
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(cid);
        dest.writeString(nextPointer);
        dest.writeInt(currentPointer);
        dest.writeInt(adfeedCurrentPointer);
        dest.writeInt(adfeedNextPointer);
        dest.writeString(statusCode);
        dest.writeString(lId);
        dest.writeString(lValue);
        dest.writeString(pLevel);
        // Without the marker byte the reader could not tell which case was written. With it, an
        // empty list round-trips as 0x01 followed by zero elements, and a null list as 0x00 alone.
        if (result == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(result);
        }
    }

    public static final Creator<FeedApiResponse> CREATOR = new Creator<FeedApiResponse>() {
        @Override
        public FeedApiResponse createFromParcel(Parcel in) {
            return new FeedApiResponse(in);
        }

        @Override
        public FeedApiResponse[] newArray(int size) {
            return new FeedApiResponse[size];
        }
    };

    @Override
    public String toString() {
        // pLevel is not included in this string, so log output does not show it even though it is
        // parcelled.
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
                ", statusCode='" + statusCode + '\'' +
                ", lId='" + lId + '\'' +
                ", lValue='" + lValue + '\'' +
                ", result=" + result +
                '}';
    }
}
