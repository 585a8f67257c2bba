/*
 * Holds a paged response that lists PeoplesMetaData entries, along with status fields, two int
 * pointers, extra string fields and optional user details, and carries part of it between Android
 * components as a Parcel. writeToParcel writes the two flags, three strings, both pointers,
 * statusCode, a presence byte with the result list, and finally totalPortfolio. The Parcel
 * constructor, reached through CREATOR, reads the same sequence. userPosition, totalCount,
 * userWinnerPrize, totalViewer and userDetails are not in that stream: after unparceling, the
 * first three hold their empty-string initializers and the last two are null.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PeopleApiResponse implements Parcelable {
    /**
     * Starts empty rather than null, and is kept as a string, not a number.
     */
    public String statusCode = "";
    public boolean success;
    public boolean error;
    public String message;
    public String description;
    public String cid;
    /**
     * Both pointers are plain ints that default to 0; this class only stores them and never
     * compares or advances them.
     */
    public int nextPointer;
    public int currentPointer;
    public List<PeoplesMetaData> result;
    public String userPosition = "";
    public String totalCount = "";
    public String userWinnerPrize = "";

    public String totalViewer;
    /**
     * Defaults to 0 and, unlike the string extras above it, is carried through the parcel as its
     * last value.
     */
    public int totalPortfolio = 0;

    public String getTotalViewer() {
        return totalViewer;
    }

    public void setTotalViewer(String totalViewer) {
        this.totalViewer = totalViewer;
    }

    /**
     * Left out of parceling, like totalViewer, so it is null in an instance rebuilt from a parcel.
     */
    public LeaderboardUserDetails userDetails;

    public PeopleApiResponse() {
    }

    protected PeopleApiResponse(Parcel in) {
        // Each boolean travels as a single byte, and any nonzero byte reads back as true, which
        // matches the 0x01/0x00 written for true/false.
        success = in.readByte() != 0;
        error = in.readByte() != 0;
        message = in.readString();
        description = in.readString();
        cid = in.readString();
        nextPointer = in.readInt();
        currentPointer = in.readInt();
        // Read after the pointers, not first, because that is where writeToParcel puts it; the
        // order of reads must follow the writes, not the order of fields in the class.
        statusCode = in.readString();
        // A 0x01 flag means a list of PeoplesMetaData follows; otherwise result is null. An empty
        // list is written as 0x01 plus zero elements and comes back as an empty ArrayList.
        if (in.readByte() == 0x01) {
            result = new ArrayList<>();
            in.readList(result, PeoplesMetaData.class.getClassLoader());
        } else {
            result = null;
        }
        // Must stay after the list read, to match its position as the final write in
        // writeToParcel.
        totalPortfolio = in.readInt();
    }

    public static final Creator<PeopleApiResponse> CREATOR = new Creator<PeopleApiResponse>() {
        @Override
        public PeopleApiResponse createFromParcel(Parcel in) {
            return new PeopleApiResponse(in);
        }

        @Override
        public PeopleApiResponse[] newArray(int size) {
            return new PeopleApiResponse[size];
        }
    };

    public String getUserWinnerPrize() {
        return userWinnerPrize;
    }

    public void setUserWinnerPrize(String userWinnerPrize) {
        this.userWinnerPrize = userWinnerPrize;
    }

    public int getTotalPortfolio() {
        return totalPortfolio;
    }

    public void setTotalPortfolio(int totalPortfolio) {
        this.totalPortfolio = totalPortfolio;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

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

    public List<PeoplesMetaData> getResult() {
        return result;
    }

    public void setResult(List<PeoplesMetaData> result) {
        this.result = result;
    }

    public LeaderboardUserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(LeaderboardUserDetails userDetails) {
        this.userDetails = userDetails;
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
        if (result == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(result);
        }
        // Any value added to the parcel must be written after this one and read after
        // totalPortfolio in the constructor, or every later read shifts.
        dest.writeInt(totalPortfolio);
    }

    @Override
    public String toString() {
        return "FeedApiResponse{" +
                "success=" + success +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", cid='" + cid + '\'' +
                ", nextPointer=" + nextPointer +
                ", currentPointer=" + currentPointer +
                ", userWinnerPrize=" + userWinnerPrize +
                '}';
    }
}
