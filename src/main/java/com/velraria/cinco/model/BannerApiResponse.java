/*
 * Carries one banner response: two status flags, message and description texts, a cid, four int
 * pointer fields and a list of BannerMetaData items. writeToParcel and the Parcel constructor form
 * a matched pair, and each handles the same fields in the same order. The list is preceded by a
 * presence byte, so a null list is rebuilt as null rather than as an empty list. Android uses
 * CREATOR to rebuild instances from a Parcel.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BannerApiResponse implements Parcelable {
    public boolean success;
    public boolean error;
    public String message;
    public String description;
    public String cid;
    /**
     * The four pointer fields are plain ints with no range checks here, and they are 0 until set.
     */
    public int nextPointer;
    public int currentPointer;
    public int adfeedCurrentPointer;
    public int adfeedNextPointer;
    public List<BannerMetaData> result;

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

    public List<BannerMetaData> getResult() {
        return result;
    }

    public void setResult(List<BannerMetaData> result) {
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 for true and 0 for false, because the
        // constructor reads it back with readByte.
        dest.writeByte((byte) (this.success ? 1 : 0));
        dest.writeByte((byte) (this.error ? 1 : 0));
        dest.writeString(this.message);
        dest.writeString(this.description);
        dest.writeString(this.cid);
        dest.writeInt(this.nextPointer);
        dest.writeInt(this.currentPointer);
        dest.writeInt(this.adfeedCurrentPointer);
        dest.writeInt(this.adfeedNextPointer);
        // A marker byte tells the reader whether a list follows. A 0 means the list is null and
        // nothing more is written; a 1 means the writeList output comes next.
        if (result == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.result);
        }
    }

    protected BannerApiResponse(Parcel in) {
        // Any nonzero byte reads as true, which matches the 1 or 0 written above.
        this.success = in.readByte() != 0;
        this.error = in.readByte() != 0;
        this.message = in.readString();
        this.description = in.readString();
        this.cid = in.readString();
        this.nextPointer = in.readInt();
        this.currentPointer = in.readInt();
        this.adfeedCurrentPointer = in.readInt();
        this.adfeedNextPointer = in.readInt();
        // When the marker is 0x01, a new list is filled using BannerMetaData's class loader so its
        // items can be unmarshalled. Any other marker leaves result null, so a response sent with
        // no list stays different from one sent with an empty list.
        byte listResult = in.readByte();
        if (listResult == 0x01) {
            this.result = new ArrayList();
            in.readList(this.result, BannerMetaData.class.getClassLoader());
        } else {
            result = null;
        }
    }

    public static final Parcelable.Creator<BannerApiResponse> CREATOR = new Parcelable.Creator<BannerApiResponse>() {
        @Override
        public BannerApiResponse createFromParcel(Parcel source) {
            return new BannerApiResponse(source);
        }

        @Override
        public BannerApiResponse[] newArray(int size) {
            return new BannerApiResponse[size];
        }
    };
}
