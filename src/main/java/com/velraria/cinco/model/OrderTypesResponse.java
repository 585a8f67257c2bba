/*
 * Holds a reply made of status flags, texts, a list of OrderType and two int pointers, and carries
 * it through Parcel. writeToParcel and the protected constructor must walk the fields in the same
 * order. Each boolean is encoded as one byte. The list sits behind a presence byte so null and
 * empty stay distinct. CREATOR is how the platform rebuilds it.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderTypesResponse implements Parcelable {

    /**
     * Only statusCode starts as an empty string. The other strings and the list default to null,
     * and the booleans to false.
     */
    private boolean success;
    public String statusCode = "";
    private boolean error;
    private String message;
    private String description;
    private String cid;
    private List<OrderType> result;
    private boolean actionRequired;
    private int nextPointer;
    private int currentPointer;

    protected OrderTypesResponse(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 written for each boolean.
        success = in.readByte() != 0;
        statusCode = in.readString();
        error = in.readByte() != 0;
        message = in.readString();
        description = in.readString();
        cid = in.readString();
        // The presence byte decides whether a list follows. 0x01 means readList fills a fresh
        // ArrayList using OrderType's class loader. Anything else leaves result null and reads no
        // list data.
        if (in.readByte() == 0x01) {
            result = new ArrayList<OrderType>();
            in.readList(result, OrderType.class.getClassLoader());
        } else {
            result = null;
        }
        actionRequired = in.readByte() != 0;
        // The two ints come last, after actionRequired, matching their write position.
        nextPointer = in.readInt();
        currentPointer = in.readInt();
    }

    public static final Creator<OrderTypesResponse> CREATOR = new Creator<OrderTypesResponse>() {
        @Override
        public OrderTypesResponse createFromParcel(Parcel in) {
            return new OrderTypesResponse(in);
        }

        @Override
        public OrderTypesResponse[] newArray(int size) {
            return new OrderTypesResponse[size];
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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public List<OrderType> getResult() {
        return result;
    }

    /**
     * Stores the given list reference itself. Null is allowed and is parceled as an absent list.
     */
    public void setResult(List<OrderType> result) {
        this.result = result;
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
        return "OrderTypesResponse{" +
                "success=" + success +
                ", statusCode='" + statusCode + '\'' +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", cid='" + cid + '\'' +
                ", result=" + result +
                ", actionRequired=" + actionRequired +
                ", nextPointer=" + nextPointer +
                ", currentPointer=" + currentPointer +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(statusCode);
        dest.writeByte((byte) (error ? 1 : 0));
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(cid);
        // Example: a null result writes just 0x00 and is read back as null. An empty list writes
        // 0x01 then writeList's zero count, and comes back as an empty ArrayList, so callers can
        // still tell the two apart.
        if (result == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each OrderType as a value with its type, so the reader's class
            // loader must be able to resolve OrderType.
            dest.writeList(result);
        }
        dest.writeByte((byte) (actionRequired ? 1 : 0));
        dest.writeInt(nextPointer);
        dest.writeInt(currentPointer);
    }
}
