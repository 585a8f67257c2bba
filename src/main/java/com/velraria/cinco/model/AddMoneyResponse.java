/*
 * Carries a server response: success and error flags, status text, an order result, an optional
 * follow-up action and paging values, and passes it between Android components as a Parcelable.
 * The only constructor shown reads from a Parcel, so instances come from CREATOR or from code that
 * builds objects without calling a constructor. Public fields sit beside getters and setters, so
 * both routes read and write the same state.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddMoneyResponse implements Parcelable {

    public boolean success;
    /**
     * The empty-string default lasts only on instances not built by the Parcel constructor. That
     * constructor overwrites it with whatever was parcelled, including null.
     */
    public String statusCode = "";
    public boolean error;
    public String message;
    public String description;
    public String cid;
    public OrderDetail result;
    public boolean actionRequired;
    public OrderAction action;
    /**
     * Paging values are strings. Compared as text, "10" sorts before "2", so they need parsing
     * before numeric use.
     */
    public String totalPages;
    public String currentPage;

    /**
     * Each boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
     * back as true. Every read must follow writeToParcel step by step, or later values land in the
     * wrong fields.
     */
    protected AddMoneyResponse(Parcel in) {
        success = in.readByte() != 0;
        statusCode = in.readString();
        error = in.readByte() != 0;
        message = in.readString();
        description = in.readString();
        cid = in.readString();
        // readValue reads a type tag and then rebuilds the object with OrderDetail's class loader.
        // A null stored by writeValue comes back as null, so an absent result survives the round
        // trip.
        result = (OrderDetail) in.readValue(OrderDetail.class.getClassLoader());
        actionRequired = in.readByte() != 0;
        action = (OrderAction) in.readValue(OrderAction.class.getClassLoader());
        totalPages = in.readString();
        currentPage = in.readString();
    }

    public static final Creator<AddMoneyResponse> CREATOR = new Creator<AddMoneyResponse>() {
        @Override
        public AddMoneyResponse createFromParcel(Parcel in) {
            return new AddMoneyResponse(in);
        }

        @Override
        public AddMoneyResponse[] newArray(int size) {
            return new AddMoneyResponse[size];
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

    public OrderDetail getResult() {
        return result;
    }

    public void setResult(OrderDetail result) {
        this.result = result;
    }

    public boolean isActionRequired() {
        return actionRequired;
    }

    public void setActionRequired(boolean actionRequired) {
        this.actionRequired = actionRequired;
    }

    public OrderAction getAction() {
        return action;
    }

    public void setAction(OrderAction action) {
        this.action = action;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public String toString() {
        return "AddMoneyResponse{" +
                "success=" + success +
                ", statusCode='" + statusCode + '\'' +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", cid='" + cid + '\'' +
                ", result=" + result +
                ", actionRequired=" + actionRequired +
                ", action=" + action +
                ", totalPages='" + totalPages + '\'' +
                ", currentPage='" + currentPage + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the parcel.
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
        // writeValue chooses an encoding from the runtime type of result. It throws a
        // RuntimeException if Parcel cannot marshal that type, for example one that is neither
        // Parcelable nor Serializable.
        dest.writeValue(result);
        dest.writeByte((byte) (actionRequired ? 1 : 0));
        dest.writeValue(action);
        dest.writeString(totalPages);
        dest.writeString(currentPage);
    }
}
