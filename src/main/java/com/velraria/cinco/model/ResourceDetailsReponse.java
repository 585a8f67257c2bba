/*
 * Wraps one reply: two status flags, message texts, a cid string, four int counters, a status code
 * and a single ResourceDetails result, all Parcelable. writeToParcel and the Parcel constructor
 * must agree on order and on the type at each step: two bytes, three strings, four ints, one
 * string, then the nested value. The nested ResourceDetails is flattened through writeValue, so
 * its own writeToParcel and CREATOR run inside this object's. Fields are public, so direct access
 * and the getters and setters reach the same state.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResourceDetailsReponse implements Parcelable {

    /**
     * success and error are stored independently; nothing in this class ties one to the other.
     */
    public boolean success;
    public boolean error;
    public String message;
    public String description;
    public String cid;
    /**
     * The four int counters default to 0 when never set and are copied unchanged by the parcel.
     */
    public int nextPointer;
    public int currentPointer;
    public int adfeedCurrentPointer;
    public int adfeedNextPointer;
    /**
     * The "" default holds only until a Parcel read, which can restore null if null was written.
     */
    public String statusCode = "";
    public ResourceDetails result;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    protected ResourceDetailsReponse(Parcel in) {
        // Each boolean travels as one byte; any nonzero byte reads as true.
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
        // readValue needs ResourceDetails' class loader to resolve the class name stored with the
        // value. It returns null when a null result was written.
        result = (ResourceDetails) in.readValue(ResourceDetails.class.getClassLoader());
    }

    public static final Creator<ResourceDetailsReponse> CREATOR = new Creator<ResourceDetailsReponse>() {
        @Override
        public ResourceDetailsReponse createFromParcel(Parcel in) {
            return new ResourceDetailsReponse(in);
        }

        @Override
        public ResourceDetailsReponse[] newArray(int size) {
            return new ResourceDetailsReponse[size];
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

    public ResourceDetails getResult() {
        return result;
    }

    public void setResult(ResourceDetails result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Appends result through string concatenation, so the output embeds
        // ResourceDetails.toString text, or "null" when there is no result.
        return "ResourceDetailsReponse{" +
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
                ", result=" + result +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans become 1 or 0 bytes, matching the two readByte calls that open the constructor.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeByte((byte) (error ? 1 : 0));
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(cid);
        dest.writeInt(nextPointer);
        dest.writeInt(currentPointer);
        dest.writeInt(adfeedCurrentPointer);
        dest.writeInt(adfeedNextPointer);
        dest.writeString(statusCode);
        // Must stay last to match the constructor. writeValue stores a type tag and class name,
        // then calls ResourceDetails.writeToParcel.
        dest.writeValue(result);
    }
}
