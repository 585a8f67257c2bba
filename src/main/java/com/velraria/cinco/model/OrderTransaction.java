/*
 * Holds the record of one payment transaction, mostly as strings plus a nested
 * PaymentMethodResponseDetail, and carries it across Android components through Parcel.
 * writeToParcel and the Parcel constructor handle the same fifteen values in declaration order.
 * CREATOR rebuilds instances through the protected constructor, the only one declared. Amount,
 * status id and the link flag stay as text, so callers parse them where they need numbers or
 * booleans.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderTransaction implements Parcelable {

    /**
     * Only this and PAYMENT_METHOD_NAME are public; the rest are reached through the accessors
     * below.
     */
    public String TRANSACTION_ID = "";
    private String TRANSACTION_PREFIX = "";
    private String TRANSACTION_AMOUNT = "";
    private String TRANSACTION_STATUS_ID = "";
    private String PAYMENT_METHOD_ID = "";
    public String PAYMENT_METHOD_NAME = "";
    private String PAYMENT_METHOD_TXN_ID = "";
    private String PAYMENT_METHOD_ORDER_ID = "";
    private String PAYMENT_GATEWAY_ID = "";
    /**
     * Kept as a string, not a boolean, and parceled with writeString like the other text fields.
     */
    private String IS_TRANSACTION_LINK = "";
    /**
     * The only non-string field. It has no default, so it stays null until set or read from a
     * Parcel.
     */
    private PaymentMethodResponseDetail PAYMENT_METHOD_RESPONSE;
    private String CTDTTM = "";
    private String UPDTTM = "";
    private String TRANSACTION_STATUS_CODE = "";
    private String PAYMENT_LINK = "";

    /**
     * Reads in the same sequence as writeToParcel. Strings written as null come back null in place
     * of the empty defaults.
     */
    protected OrderTransaction(Parcel in) {
        TRANSACTION_ID = in.readString();
        TRANSACTION_PREFIX = in.readString();
        TRANSACTION_AMOUNT = in.readString();
        TRANSACTION_STATUS_ID = in.readString();
        PAYMENT_METHOD_ID = in.readString();
        PAYMENT_METHOD_NAME = in.readString();
        PAYMENT_METHOD_TXN_ID = in.readString();
        PAYMENT_METHOD_ORDER_ID = in.readString();
        PAYMENT_GATEWAY_ID = in.readString();
        IS_TRANSACTION_LINK = in.readString();
        // readValue reads the type marker that writeValue stored and needs a class loader that can
        // find PaymentMethodResponseDetail. A null written on the sending side comes back as null.
        // The cast requires the stored value to be of that type.
        PAYMENT_METHOD_RESPONSE = (PaymentMethodResponseDetail) in.readValue(PaymentMethodResponseDetail.class.getClassLoader());
        CTDTTM = in.readString();
        UPDTTM = in.readString();
        TRANSACTION_STATUS_CODE = in.readString();
        PAYMENT_LINK = in.readString();
    }

    /**
     * Android locates this static field by name to rebuild transactions and arrays of them from a
     * Parcel.
     */
    public static final Creator<OrderTransaction> CREATOR = new Creator<OrderTransaction>() {
        @Override
        public OrderTransaction createFromParcel(Parcel in) {
            return new OrderTransaction(in);
        }

        @Override
        public OrderTransaction[] newArray(int size) {
            return new OrderTransaction[size];
        }
    };

    public String getTRANSACTION_ID() {
        return TRANSACTION_ID;
    }

    public void setTRANSACTION_ID(String TRANSACTION_ID) {
        this.TRANSACTION_ID = TRANSACTION_ID;
    }

    public String getTRANSACTION_PREFIX() {
        return TRANSACTION_PREFIX;
    }

    public void setTRANSACTION_PREFIX(String TRANSACTION_PREFIX) {
        this.TRANSACTION_PREFIX = TRANSACTION_PREFIX;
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

    public String getPAYMENT_METHOD_ID() {
        return PAYMENT_METHOD_ID;
    }

    public void setPAYMENT_METHOD_ID(String PAYMENT_METHOD_ID) {
        this.PAYMENT_METHOD_ID = PAYMENT_METHOD_ID;
    }

    public String getPAYMENT_METHOD_NAME() {
        return PAYMENT_METHOD_NAME;
    }

    public void setPAYMENT_METHOD_NAME(String PAYMENT_METHOD_NAME) {
        this.PAYMENT_METHOD_NAME = PAYMENT_METHOD_NAME;
    }

    public String getPAYMENT_METHOD_TXN_ID() {
        return PAYMENT_METHOD_TXN_ID;
    }

    public void setPAYMENT_METHOD_TXN_ID(String PAYMENT_METHOD_TXN_ID) {
        this.PAYMENT_METHOD_TXN_ID = PAYMENT_METHOD_TXN_ID;
    }

    public String getPAYMENT_METHOD_ORDER_ID() {
        return PAYMENT_METHOD_ORDER_ID;
    }

    public void setPAYMENT_METHOD_ORDER_ID(String PAYMENT_METHOD_ORDER_ID) {
        this.PAYMENT_METHOD_ORDER_ID = PAYMENT_METHOD_ORDER_ID;
    }

    public String getPAYMENT_GATEWAY_ID() {
        return PAYMENT_GATEWAY_ID;
    }

    public void setPAYMENT_GATEWAY_ID(String PAYMENT_GATEWAY_ID) {
        this.PAYMENT_GATEWAY_ID = PAYMENT_GATEWAY_ID;
    }

    public String getIS_TRANSACTION_LINK() {
        return IS_TRANSACTION_LINK;
    }

    public void setIS_TRANSACTION_LINK(String IS_TRANSACTION_LINK) {
        this.IS_TRANSACTION_LINK = IS_TRANSACTION_LINK;
    }

    public PaymentMethodResponseDetail getPAYMENT_METHOD_RESPONSE() {
        return PAYMENT_METHOD_RESPONSE;
    }

    /**
     * Stores the reference as given, so later changes to that object show through this
     * transaction.
     */
    public void setPAYMENT_METHOD_RESPONSE(PaymentMethodResponseDetail PAYMENT_METHOD_RESPONSE) {
        this.PAYMENT_METHOD_RESPONSE = PAYMENT_METHOD_RESPONSE;
    }

    public String getCTDTTM() {
        return CTDTTM;
    }

    public void setCTDTTM(String CTDTTM) {
        this.CTDTTM = CTDTTM;
    }

    public String getUPDTTM() {
        return UPDTTM;
    }

    public void setUPDTTM(String UPDTTM) {
        this.UPDTTM = UPDTTM;
    }

    public String getTRANSACTION_STATUS_CODE() {
        return TRANSACTION_STATUS_CODE;
    }

    public void setTRANSACTION_STATUS_CODE(String TRANSACTION_STATUS_CODE) {
        this.TRANSACTION_STATUS_CODE = TRANSACTION_STATUS_CODE;
    }

    public String getPAYMENT_LINK() {
        return PAYMENT_LINK;
    }

    public void setPAYMENT_LINK(String PAYMENT_LINK) {
        this.PAYMENT_LINK = PAYMENT_LINK;
    }

    @Override
    public String toString() {
        // The nested response is printed through its own toString without quotes, and shows as
        // null when unset.
        return "OrderTransaction{" +
                "TRANSACTION_ID='" + TRANSACTION_ID + '\'' +
                ", TRANSACTION_PREFIX='" + TRANSACTION_PREFIX + '\'' +
                ", TRANSACTION_AMOUNT='" + TRANSACTION_AMOUNT + '\'' +
                ", TRANSACTION_STATUS_ID='" + TRANSACTION_STATUS_ID + '\'' +
                ", PAYMENT_METHOD_ID='" + PAYMENT_METHOD_ID + '\'' +
                ", PAYMENT_METHOD_NAME='" + PAYMENT_METHOD_NAME + '\'' +
                ", PAYMENT_METHOD_TXN_ID='" + PAYMENT_METHOD_TXN_ID + '\'' +
                ", PAYMENT_METHOD_ORDER_ID='" + PAYMENT_METHOD_ORDER_ID + '\'' +
                ", PAYMENT_GATEWAY_ID='" + PAYMENT_GATEWAY_ID + '\'' +
                ", IS_TRANSACTION_LINK='" + IS_TRANSACTION_LINK + '\'' +
                ", PAYMENT_METHOD_RESPONSE=" + PAYMENT_METHOD_RESPONSE +
                ", CTDTTM='" + CTDTTM + '\'' +
                ", UPDTTM='" + UPDTTM + '\'' +
                ", TRANSACTION_STATUS_CODE='" + TRANSACTION_STATUS_CODE + '\'' +
                ", PAYMENT_LINK='" + PAYMENT_LINK + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Reports no special content such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every entry here pairs by position with one read in the Parcel constructor. Adding,
        // removing or reordering one field on a single side misaligns every value after it.
        dest.writeString(TRANSACTION_ID);
        dest.writeString(TRANSACTION_PREFIX);
        dest.writeString(TRANSACTION_AMOUNT);
        dest.writeString(TRANSACTION_STATUS_ID);
        dest.writeString(PAYMENT_METHOD_ID);
        dest.writeString(PAYMENT_METHOD_NAME);
        dest.writeString(PAYMENT_METHOD_TXN_ID);
        dest.writeString(PAYMENT_METHOD_ORDER_ID);
        dest.writeString(PAYMENT_GATEWAY_ID);
        dest.writeString(IS_TRANSACTION_LINK);
        // writeValue stores a type tag before the object so the matching readValue can rebuild it.
        // This must stay at the eleventh position, between IS_TRANSACTION_LINK and CTDTTM, to keep
        // the two sides aligned.
        dest.writeValue(PAYMENT_METHOD_RESPONSE);
        dest.writeString(CTDTTM);
        dest.writeString(UPDTTM);
        dest.writeString(TRANSACTION_STATUS_CODE);
        dest.writeString(PAYMENT_LINK);
    }
}
