/*
 * Holds one wallet-balance API reply (status flags, message text, a WalletBalance result and
 * paging pointers) so it can pass between Android components as a Parcelable. writeToParcel writes
 * the ten fields in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR is the entry point Android uses to rebuild instances. The getters and setters
 * only expose the public fields.
 */
package com.velraria.cinco.repositories;

import android.os.Parcel;
import android.os.Parcelable;

import com.velraria.cinco.model.WalletBalance;

public class WalletBalanceApiResponse implements Parcelable {

    /**
     * The Parcel constructor, which is the class's only constructor, replaces these initial values
     * with what it reads.
     */
    public boolean success = false;
    public String statusCode = "";
    public boolean error = false;
    public String message;
    public String description;
    public WalletBalance result;
    public String cid;
    public boolean actionRequired;
    public int nextPointer;
    public int currentPointer;

    /**
     * Reads must mirror writeToParcel field for field. A new field needs its read and write at the
     * same position in both methods; otherwise later fields shift and are read from the wrong
     * bytes.
     */
    protected WalletBalanceApiResponse(Parcel in) {
        // Any non-zero byte reads as true, matching the 1 or 0 written for booleans.
        success = in.readByte() != 0;
        statusCode = in.readString();
        error = in.readByte() != 0;
        message = in.readString();
        description = in.readString();
        // readValue uses WalletBalance's class loader to rebuild whatever writeValue stored,
        // giving null if null was written. The cast assumes the stored value is a WalletBalance.
        result = (WalletBalance) in.readValue(WalletBalance.class.getClassLoader());
        cid = in.readString();
        actionRequired = in.readByte() != 0;
        nextPointer = in.readInt();
        currentPointer = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild one instance. newArray only allocates an array of
     * the given size, filled with nulls.
     */
    public static final Creator<WalletBalanceApiResponse> CREATOR = new Creator<WalletBalanceApiResponse>() {
        @Override
        public WalletBalanceApiResponse createFromParcel(Parcel in) {
            return new WalletBalanceApiResponse(in);
        }

        @Override
        public WalletBalanceApiResponse[] newArray(int size) {
            return new WalletBalanceApiResponse[size];
        }
    };

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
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

    public WalletBalance getResult() {
        return result;
    }

    public void setResult(WalletBalance result) {
        this.result = result;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public boolean isActionRequired() {
        return actionRequired;
    }

    public void setActionRequired(boolean actionRequired) {
        this.actionRequired = actionRequired;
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

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null message prints as message='null'.
        return "WalletBalanceApiResponse{" +
                "success=" + success +
                ", statusCode='" + statusCode + '\'' +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", result=" + result +
                ", cid='" + cid + '\'' +
                ", actionRequired=" + actionRequired +
                ", nextPointer=" + nextPointer +
                ", currentPointer=" + currentPointer +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as a single byte, 1 or 0, because the constructor reads them with
        // readByte.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(statusCode);
        dest.writeByte((byte) (error ? 1 : 0));
        dest.writeString(message);
        dest.writeString(description);
        // writeValue records a type tag along with the object, which readValue uses to rebuild it.
        dest.writeValue(result);
        dest.writeString(cid);
        dest.writeByte((byte) (actionRequired ? 1 : 0));
        dest.writeInt(nextPointer);
        dest.writeInt(currentPointer);
    }
}
