/*
 * Holds one paged server reply carrying a list of subscription plans, together with success and
 * error flags, message, description and cid text, an action flag and two pointer integers, and
 * moves it between Android components through a Parcel. The only constructor reads from a Parcel
 * and is reached through CREATOR. It reads fields in exactly the order writeToParcel writes them,
 * so the two methods must change together. Getters and setters expose each field with no checks,
 * and toString prints every field for logging.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionPlanResponse implements Parcelable {

    private boolean success;
    /**
     * The empty-string default is always overwritten by the Parcel constructor, which stores
     * whatever string was written, null included.
     */
    public String statusCode = "";
    private boolean error;
    private String message;
    private String description;
    private String cid;
    private List<NjtSubscriptionPlan> result;
    private boolean actionRequired;
    private int nextPointer;
    private int currentPointer;

    /**
     * Reads the fields back in the same sequence writeToParcel uses. A Parcel carries no field
     * names, so a change to one order must be mirrored in the other, or every later value is read
     * from the wrong position.
     */
    protected SubscriptionPlanResponse(Parcel in) {
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        success = in.readByte() != 0;
        statusCode = in.readString();
        error = in.readByte() != 0;
        message = in.readString();
        description = in.readString();
        cid = in.readString();
        // A flag byte separates a null list (0x00) from a present one (0x01). An empty list is
        // written as flag 1 plus size 0 and comes back as an empty ArrayList, not as null.
        if (in.readByte() == 0x01) {
            result = new ArrayList<NjtSubscriptionPlan>();
            // Passing the element type's class loader lets readList rebuild each element that
            // writeList wrote.
            in.readList(result, NjtSubscriptionPlan.class.getClassLoader());
        } else {
            result = null;
        }
        actionRequired = in.readByte() != 0;
        nextPointer = in.readInt();
        currentPointer = in.readInt();
    }

    /**
     * The Parcel machinery calls createFromParcel to rebuild one instance and newArray to allocate
     * a typed array of the given length filled with nulls.
     */
    public static final Creator<SubscriptionPlanResponse> CREATOR = new Creator<SubscriptionPlanResponse>() {
        @Override
        public SubscriptionPlanResponse createFromParcel(Parcel in) {
            return new SubscriptionPlanResponse(in);
        }

        @Override
        public SubscriptionPlanResponse[] newArray(int size) {
            return new SubscriptionPlanResponse[size];
        }
    };


    @Override
    public String toString() {
        return "SubscriptionPlanResponse{" +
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

    public List<NjtSubscriptionPlan> getResult() {
        return result;
    }

    public void setResult(List<NjtSubscriptionPlan> result) {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes true as 1 and false as 0, in the order the constructor reads.
        dest.writeByte((byte) (success ? 0x01 : 0x00));
        dest.writeString(statusCode);
        dest.writeByte((byte) (error ? 0x01 : 0x00));
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(cid);
        // Writes the presence flag that the constructor checks before reading the list, so a null
        // list survives the round trip as null.
        if (result == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(result);
        }
        dest.writeByte((byte) (actionRequired ? 0x01 : 0x00));
        dest.writeInt(nextPointer);
        dest.writeInt(currentPointer);
    }
}
