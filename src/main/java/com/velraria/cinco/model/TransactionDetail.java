/*
 * Represents one wallet transaction as twenty string fields covering amount, ids, type and group,
 * datetime, names and ids on both sides, visibility flags and an order link, and moves it through
 * an Android Parcel. The public constructor fills only amount, datetime and title, leaving the
 * other seventeen fields null until setters run. writeToParcel and the Parcel constructor walk all
 * twenty fields in declaration order. Equality and hash code depend only on WALLET_TRANSACTION_ID,
 * so two objects with the same id count as one in hash-based collections even when every other
 * field differs.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TransactionDetail implements Parcelable {

    /**
     * The only field that equals and hashCode look at, so changing it after the object is stored
     * in a HashSet or used as a HashMap key moves it to a different bucket.
     */
    private String WALLET_TRANSACTION_ID;
    /**
     * The amount is held as text, as is CLOSING_BALANCE, and nothing in this class parses or
     * checks either one.
     */
    private String TRANSACTION_AMOUNT;
    private String TRANSACTION_STATUS_ID;
    private String USER_ID;
    private String TRANSACTION_TYPE_ID;
    private String TRANSACTION_GROUP_ID;
    private String CLOSING_BALANCE;
    private String TRANSACTION_ID;
    private String ORDER_ID;
    private String TRANSACTION_TYPE;
    /**
     * Kept as the raw string given, with no date parsing or format check in this class.
     */
    private String TRANSACTION_DATETIME;
    /**
     * This visibility flag and IS_COUPON_VISIBLE are strings, not booleans, and are stored
     * unchanged.
     */
    private String IS_ORDER_VISIBLE;
    private String IS_COUPON_VISIBLE;
    private String TO_NAME;
    private String TO_TRANSACTION_ID;
    private String FROM_NAME;
    private String FROM_TRANSACTION_ID;
    private String TRANSACTION_TITLE;
    private String TRANSACTION_GROUP;
    private String ORDER_LINK;

    /**
     * Builds a minimal entry with amount, datetime and title only. WALLET_TRANSACTION_ID stays
     * null, so entries built this way and never given an id are all equal to one another.
     */
    public TransactionDetail(String TRANSACTION_AMOUNT, String TRANSACTION_DATETIME, String TRANSACTION_TITLE) {
        this.TRANSACTION_AMOUNT = TRANSACTION_AMOUNT;
        this.TRANSACTION_DATETIME = TRANSACTION_DATETIME;
        this.TRANSACTION_TITLE = TRANSACTION_TITLE;
    }

    public String getWALLET_TRANSACTION_ID() {
        return WALLET_TRANSACTION_ID;
    }

    public void setWALLET_TRANSACTION_ID(String WALLET_TRANSACTION_ID) {
        this.WALLET_TRANSACTION_ID = WALLET_TRANSACTION_ID;
    }

    public String getTRANSACTION_AMOUNT() {
        return TRANSACTION_AMOUNT;
    }

    public void setTRANSACTION_AMOUNT(String TRANSACTION_AMOUNT) {
        this.TRANSACTION_AMOUNT = TRANSACTION_AMOUNT;
    }

    public String getTRANSACTION_STATUS_ID() {
        return TRANSACTION_STATUS_ID;
    }

    public void setTRANSACTION_STATUS_ID(String TRANSACTION_STATUS_ID) {
        this.TRANSACTION_STATUS_ID = TRANSACTION_STATUS_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getTRANSACTION_TYPE_ID() {
        return TRANSACTION_TYPE_ID;
    }

    public void setTRANSACTION_TYPE_ID(String TRANSACTION_TYPE_ID) {
        this.TRANSACTION_TYPE_ID = TRANSACTION_TYPE_ID;
    }

    public String getTRANSACTION_GROUP_ID() {
        return TRANSACTION_GROUP_ID;
    }

    public void setTRANSACTION_GROUP_ID(String TRANSACTION_GROUP_ID) {
        this.TRANSACTION_GROUP_ID = TRANSACTION_GROUP_ID;
    }

    public String getCLOSING_BALANCE() {
        return CLOSING_BALANCE;
    }

    public void setCLOSING_BALANCE(String CLOSING_BALANCE) {
        this.CLOSING_BALANCE = CLOSING_BALANCE;
    }

    public String getTRANSACTION_ID() {
        return TRANSACTION_ID;
    }

    public void setTRANSACTION_ID(String TRANSACTION_ID) {
        this.TRANSACTION_ID = TRANSACTION_ID;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getTRANSACTION_TYPE() {
        return TRANSACTION_TYPE;
    }

    public void setTRANSACTION_TYPE(String TRANSACTION_TYPE) {
        this.TRANSACTION_TYPE = TRANSACTION_TYPE;
    }

    public String getTRANSACTION_DATETIME() {
        return TRANSACTION_DATETIME;
    }

    public void setTRANSACTION_DATETIME(String TRANSACTION_DATETIME) {
        this.TRANSACTION_DATETIME = TRANSACTION_DATETIME;
    }

    public String getIS_ORDER_VISIBLE() {
        return IS_ORDER_VISIBLE;
    }

    public void setIS_ORDER_VISIBLE(String IS_ORDER_VISIBLE) {
        this.IS_ORDER_VISIBLE = IS_ORDER_VISIBLE;
    }

    public String getIS_COUPON_VISIBLE() {
        return IS_COUPON_VISIBLE;
    }

    public void setIS_COUPON_VISIBLE(String IS_COUPON_VISIBLE) {
        this.IS_COUPON_VISIBLE = IS_COUPON_VISIBLE;
    }

    public String getTO_NAME() {
        return TO_NAME;
    }

    public void setTO_NAME(String TO_NAME) {
        this.TO_NAME = TO_NAME;
    }

    public String getTO_TRANSACTION_ID() {
        return TO_TRANSACTION_ID;
    }

    public void setTO_TRANSACTION_ID(String TO_TRANSACTION_ID) {
        this.TO_TRANSACTION_ID = TO_TRANSACTION_ID;
    }

    public String getFROM_NAME() {
        return FROM_NAME;
    }

    public void setFROM_NAME(String FROM_NAME) {
        this.FROM_NAME = FROM_NAME;
    }

    public String getFROM_TRANSACTION_ID() {
        return FROM_TRANSACTION_ID;
    }

    public void setFROM_TRANSACTION_ID(String FROM_TRANSACTION_ID) {
        this.FROM_TRANSACTION_ID = FROM_TRANSACTION_ID;
    }

    public String getTRANSACTION_TITLE() {
        return TRANSACTION_TITLE;
    }

    public void setTRANSACTION_TITLE(String TRANSACTION_TITLE) {
        this.TRANSACTION_TITLE = TRANSACTION_TITLE;
    }

    public String getTRANSACTION_GROUP() {
        return TRANSACTION_GROUP;
    }

    public void setTRANSACTION_GROUP(String TRANSACTION_GROUP) {
        this.TRANSACTION_GROUP = TRANSACTION_GROUP;
    }

    public String getORDER_LINK() {
        return ORDER_LINK;
    }

    public void setORDER_LINK(String ORDER_LINK) {
        this.ORDER_LINK = ORDER_LINK;
    }

    @Override
    public String toString() {
        return "TransactionDetail{" +
                "WALLET_TRANSACTION_ID='" + WALLET_TRANSACTION_ID + '\'' +
                ", TRANSACTION_AMOUNT='" + TRANSACTION_AMOUNT + '\'' +
                ", TRANSACTION_STATUS_ID='" + TRANSACTION_STATUS_ID + '\'' +
                ", USER_ID='" + USER_ID + '\'' +
                ", TRANSACTION_TYPE_ID='" + TRANSACTION_TYPE_ID + '\'' +
                ", TRANSACTION_GROUP_ID='" + TRANSACTION_GROUP_ID + '\'' +
                ", CLOSING_BALANCE='" + CLOSING_BALANCE + '\'' +
                ", TRANSACTION_ID='" + TRANSACTION_ID + '\'' +
                ", ORDER_ID='" + ORDER_ID + '\'' +
                ", TRANSACTION_TYPE='" + TRANSACTION_TYPE + '\'' +
                ", TRANSACTION_DATETIME='" + TRANSACTION_DATETIME + '\'' +
                ", IS_ORDER_VISIBLE='" + IS_ORDER_VISIBLE + '\'' +
                ", IS_COUPON_VISIBLE='" + IS_COUPON_VISIBLE + '\'' +
                ", TO_NAME='" + TO_NAME + '\'' +
                ", TO_TRANSACTION_ID='" + TO_TRANSACTION_ID + '\'' +
                ", FROM_NAME='" + FROM_NAME + '\'' +
                ", FROM_TRANSACTION_ID='" + FROM_TRANSACTION_ID + '\'' +
                ", TRANSACTION_TITLE='" + TRANSACTION_TITLE + '\'' +
                ", TRANSACTION_GROUP='" + TRANSACTION_GROUP + '\'' +
                ", ORDER_LINK='" + ORDER_LINK + '\'' +
                '}';
    }

    /**
     * Reads twenty strings in declaration order, matching writeToParcel. Because every field is a
     * string, a misordered read throws nothing and instead swaps values between fields.
     */
    protected TransactionDetail(Parcel in) {
        WALLET_TRANSACTION_ID = in.readString();
        TRANSACTION_AMOUNT = in.readString();
        TRANSACTION_STATUS_ID = in.readString();
        USER_ID = in.readString();
        TRANSACTION_TYPE_ID = in.readString();
        TRANSACTION_GROUP_ID = in.readString();
        CLOSING_BALANCE = in.readString();
        TRANSACTION_ID = in.readString();
        ORDER_ID = in.readString();
        TRANSACTION_TYPE = in.readString();
        TRANSACTION_DATETIME = in.readString();
        IS_ORDER_VISIBLE = in.readString();
        IS_COUPON_VISIBLE = in.readString();
        TO_NAME = in.readString();
        TO_TRANSACTION_ID = in.readString();
        FROM_NAME = in.readString();
        FROM_TRANSACTION_ID = in.readString();
        TRANSACTION_TITLE = in.readString();
        TRANSACTION_GROUP = in.readString();
        ORDER_LINK = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray allocates an array of
     * nulls of the given size for Parcel's array reads.
     */
    public static final Creator<TransactionDetail> CREATOR = new Creator<TransactionDetail>() {
        @Override
        public TransactionDetail createFromParcel(Parcel in) {
            return new TransactionDetail(in);
        }

        @Override
        public TransactionDetail[] newArray(int size) {
            return new TransactionDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(WALLET_TRANSACTION_ID);
        dest.writeString(TRANSACTION_AMOUNT);
        dest.writeString(TRANSACTION_STATUS_ID);
        dest.writeString(USER_ID);
        dest.writeString(TRANSACTION_TYPE_ID);
        dest.writeString(TRANSACTION_GROUP_ID);
        dest.writeString(CLOSING_BALANCE);
        dest.writeString(TRANSACTION_ID);
        dest.writeString(ORDER_ID);
        dest.writeString(TRANSACTION_TYPE);
        dest.writeString(TRANSACTION_DATETIME);
        dest.writeString(IS_ORDER_VISIBLE);
        dest.writeString(IS_COUPON_VISIBLE);
        dest.writeString(TO_NAME);
        dest.writeString(TO_TRANSACTION_ID);
        dest.writeString(FROM_NAME);
        dest.writeString(FROM_TRANSACTION_ID);
        dest.writeString(TRANSACTION_TITLE);
        dest.writeString(TRANSACTION_GROUP);
        dest.writeString(ORDER_LINK);
    }

    // Two transactions are the same when their wallet transaction ids match.
    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true without reading any field.
        if(this==obj)return true;
        // instanceof is false for null, so equals(null) returns false. It also accepts subclasses
        // of TransactionDetail.
        if(!(obj instanceof TransactionDetail)) return false;
        TransactionDetail transactionDetail=(TransactionDetail)(obj);
        // Objects.equals treats two null ids as equal. For example, two entries built by the short
        // constructor with amounts "10" and "20" compare equal.
        return Objects.equals(this.getWALLET_TRANSACTION_ID(),transactionDetail.getWALLET_TRANSACTION_ID());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps equal objects on equal hashes. A null id goes through
        // Objects.hash as a one-element array holding null and gives 31*1+0 = 31.
        return Objects.hash(this.getWALLET_TRANSACTION_ID());
    }
}
