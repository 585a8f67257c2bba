/*
 * Holds one page of a transaction-history reply and carries it between Android components as a
 * Parcelable. The page consists of status flags, text fields, a list of TransactionDetail entries
 * and two paging integers. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, because a Parcel is a positional stream with no field names. CREATOR is the
 * entry point the platform uses to reach that constructor. The result list travels behind a
 * one-byte marker, so a null list stays null after the round trip and is never confused with an
 * empty one.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryResponse implements Parcelable {


  /**
   * Android looks this field up by the exact name CREATOR when unparcelling. createFromParcel
   * hands the Parcel to the protected constructor, while newArray only allocates an array of
   * nulls.
   */
  public static final Creator<TransactionHistoryResponse> CREATOR = new Creator<TransactionHistoryResponse>() {
    @Override
    public TransactionHistoryResponse createFromParcel(Parcel in) {
      return new TransactionHistoryResponse(in);
    }

    @Override
    public TransactionHistoryResponse[] newArray(int size) {
      return new TransactionHistoryResponse[size];
    }
  };
  /**
   * The empty-string default is assigned before the Parcel constructor body runs, and that body
   * then replaces it with the parcelled value, which may be null.
   */
  public String statusCode = "";
  private boolean success;
  private boolean error;
  private String message;
  private String description;
  private String cid;
  private List<TransactionDetail> result;
  private boolean actionRequired;
  /**
   * Both pointers are plain ints that default to 0 and are written as four-byte ints after the
   * list.
   */
  private int nextPointer;
  private int currentPointer;

  /**
   * Reads fields in exactly the order writeToParcel writes them. Each boolean comes back from a
   * single byte, where any non-zero value means true.
   */
  protected TransactionHistoryResponse(Parcel in) {
    success = in.readByte() != 0;
    statusCode = in.readString();
    error = in.readByte() != 0;
    message = in.readString();
    description = in.readString();
    cid = in.readString();
    // A marker of 0x01 means a list follows, and anything else restores null. For example, an
    // empty list is written as 0x01 plus a zero-length list, so it comes back as an empty
    // ArrayList, not null.
    if (in.readByte() == 0x01) {
      result = new ArrayList<TransactionDetail>();
      // readList is given TransactionDetail's class loader so the platform can resolve the element
      // class when it rebuilds each stored value.
      in.readList(result, TransactionDetail.class.getClassLoader());
    } else {
      result = null;
    }
    actionRequired = in.readByte() != 0;
    nextPointer = in.readInt();
    currentPointer = in.readInt();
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

  /**
   * Returns the internal list reference itself, so a caller's changes to it are visible in this
   * object and in any later parcelling.
   */
  public List<TransactionDetail> getResult() {
    return result;
  }

  public void setResult(List<TransactionDetail> result) {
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
    // Appends the result list's own toString, so the output grows with the number of entries.
    return "TransactionHistoryResponse{" +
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
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (success ? 0x01 : 0x00));
    dest.writeString(statusCode);
    dest.writeByte((byte) (error ? 0x01 : 0x00));
    dest.writeString(message);
    dest.writeString(description);
    dest.writeString(cid);
    // Writes only the 0x00 marker for a null list, with no list data after it, matching the else
    // branch when reading.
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

  @Override
  public int describeContents() {
    // Returns zero, declaring no file descriptors among the contents.
    return 0;
  }
}
