/*
 * Describes one payment method entry, with identifiers, display text, gateway data, string flags
 * and an optional list of banks, and moves it between Android components as a Parcel. Every field
 * is public and also has a getter/setter pair, so callers can bypass the accessors. writeToParcel
 * writes twelve strings, then a presence byte and the bank list, and the Parcel constructor
 * reached through CREATOR reads them back in the same order. IS_RECURRING and IS_RECURRING_NEEDED
 * are not part of that stream, so a copy rebuilt from a parcel has IS_RECURRING null and
 * IS_RECURRING_NEEDED false, whatever the sender held.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethods implements Parcelable {
    public String PAYMENT_METHOD_ID;
    public String PAYMENT_METHOD_NAME;
    public String PAYMENT_METHOD_SMALL_DESC;
    public String PAYMENT_METHOD_CODE;
    public String PAYMENT_METHOD_ICON;
    public String PAYMENT_METHOD_TYPE_ID;
    /**
     * The IS_ fields are strings, not booleans, so what they mean depends on the text a caller
     * stores; this class never interprets them.
     */
    public String IS_CONTAIN_CHILD;
    public String PAYMENT_GATEWAY_ID;
    public String PAYMENT_GATEWAY_CODE;
    public String IS_SDK;

    public String IS_LINKED;

    public String PAYMENT_METHOD_BALANCE;

    /**
     * May be null; the parcel format keeps a null list and an empty list distinct.
     */
    public List<PaymentMethodBank> PAYMENT_METHOD_BANKS;

    public String IS_RECURRING;

    /**
     * The only boolean field; it defaults to false and lives only in memory, since parceling skips
     * it.
     */
    public boolean IS_RECURRING_NEEDED = false;

    /**
     * Every read must line up with the matching write in writeToParcel. Inserting a field on one
     * side only shifts every later string and breaks the flag check below.
     */
    protected PaymentMethods(Parcel in) {
        PAYMENT_METHOD_ID = in.readString();
        PAYMENT_METHOD_NAME = in.readString();
        PAYMENT_METHOD_SMALL_DESC = in.readString();
        PAYMENT_METHOD_CODE = in.readString();
        PAYMENT_METHOD_ICON = in.readString();
        PAYMENT_METHOD_TYPE_ID = in.readString();
        IS_CONTAIN_CHILD = in.readString();
        PAYMENT_GATEWAY_ID = in.readString();
        PAYMENT_GATEWAY_CODE = in.readString();
        IS_SDK = in.readString();
        IS_LINKED = in.readString();
        PAYMENT_METHOD_BALANCE = in.readString();
        // The flag byte decides whether a list follows: 0x01 means one was written, and anything
        // else means null. Example: an empty bank list writes 0x01 and then zero elements, so it
        // comes back as an empty ArrayList, while a null list writes only 0x00 and comes back as
        // null.
        if (in.readByte() == 0x01) {
            PAYMENT_METHOD_BANKS = new ArrayList<>();
            // readList appends into the list it is given, which is why a fresh ArrayList is
            // created first. The PaymentMethodBank class loader lets each element's class be
            // resolved.
            in.readList(PAYMENT_METHOD_BANKS, PaymentMethodBank.class.getClassLoader());
        } else {
            PAYMENT_METHOD_BANKS = null;
        }
    }

    /**
     * Android finds this field by its name to rebuild instances; newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<PaymentMethods> CREATOR = new Creator<PaymentMethods>() {
        @Override
        public PaymentMethods createFromParcel(Parcel in) {
            return new PaymentMethods(in);
        }

        @Override
        public PaymentMethods[] newArray(int size) {
            return new PaymentMethods[size];
        }
    };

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

    public String getPAYMENT_METHOD_SMALL_DESC() {
        return PAYMENT_METHOD_SMALL_DESC;
    }

    public void setPAYMENT_METHOD_SMALL_DESC(String PAYMENT_METHOD_SMALL_DESC) {
        this.PAYMENT_METHOD_SMALL_DESC = PAYMENT_METHOD_SMALL_DESC;
    }

    public String getPAYMENT_METHOD_CODE() {
        return PAYMENT_METHOD_CODE;
    }

    public void setPAYMENT_METHOD_CODE(String PAYMENT_METHOD_CODE) {
        this.PAYMENT_METHOD_CODE = PAYMENT_METHOD_CODE;
    }

    public String getPAYMENT_METHOD_ICON() {
        return PAYMENT_METHOD_ICON;
    }

    public void setPAYMENT_METHOD_ICON(String PAYMENT_METHOD_ICON) {
        this.PAYMENT_METHOD_ICON = PAYMENT_METHOD_ICON;
    }

    public String getPAYMENT_METHOD_TYPE_ID() {
        return PAYMENT_METHOD_TYPE_ID;
    }

    public void setPAYMENT_METHOD_TYPE_ID(String PAYMENT_METHOD_TYPE_ID) {
        this.PAYMENT_METHOD_TYPE_ID = PAYMENT_METHOD_TYPE_ID;
    }

    public String getIS_CONTAIN_CHILD() {
        return IS_CONTAIN_CHILD;
    }

    public void setIS_CONTAIN_CHILD(String IS_CONTAIN_CHILD) {
        this.IS_CONTAIN_CHILD = IS_CONTAIN_CHILD;
    }

    public String getPAYMENT_GATEWAY_ID() {
        return PAYMENT_GATEWAY_ID;
    }

    public void setPAYMENT_GATEWAY_ID(String PAYMENT_GATEWAY_ID) {
        this.PAYMENT_GATEWAY_ID = PAYMENT_GATEWAY_ID;
    }

    public String getPAYMENT_GATEWAY_CODE() {
        return PAYMENT_GATEWAY_CODE;
    }

    public void setPAYMENT_GATEWAY_CODE(String PAYMENT_GATEWAY_CODE) {
        this.PAYMENT_GATEWAY_CODE = PAYMENT_GATEWAY_CODE;
    }

    public String getIS_SDK() {
        return IS_SDK;
    }

    public void setIS_SDK(String IS_SDK) {
        this.IS_SDK = IS_SDK;
    }

    public String getIS_LINKED() {
        return IS_LINKED;
    }

    public void setIS_LINKED(String IS_LINKED) {
        this.IS_LINKED = IS_LINKED;
    }

    public String getPAYMENT_METHOD_BALANCE() {
        return PAYMENT_METHOD_BALANCE;
    }

    public void setPAYMENT_METHOD_BALANCE(String PAYMENT_METHOD_BALANCE) {
        this.PAYMENT_METHOD_BALANCE = PAYMENT_METHOD_BALANCE;
    }

    public List<PaymentMethodBank> getPAYMENT_METHOD_BANKS() {
        return PAYMENT_METHOD_BANKS;
    }

    public void setPAYMENT_METHOD_BANKS(List<PaymentMethodBank> PAYMENT_METHOD_BANKS) {
        this.PAYMENT_METHOD_BANKS = PAYMENT_METHOD_BANKS;
    }

    public String getIS_RECURRING() {
        return IS_RECURRING;
    }

    public void setIS_RECURRING(String IS_RECURRING) {
        this.IS_RECURRING = IS_RECURRING;
    }

    public boolean getIS_RECURRING_NEEDED() {
        return IS_RECURRING_NEEDED;
    }

    public void setIS_RECURRING_NEEDED(boolean IS_RECURRING_NEEDED) {
        this.IS_RECURRING_NEEDED = IS_RECURRING_NEEDED;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PAYMENT_METHOD_ID);
        dest.writeString(PAYMENT_METHOD_NAME);
        dest.writeString(PAYMENT_METHOD_SMALL_DESC);
        dest.writeString(PAYMENT_METHOD_CODE);
        dest.writeString(PAYMENT_METHOD_ICON);
        dest.writeString(PAYMENT_METHOD_TYPE_ID);
        dest.writeString(IS_CONTAIN_CHILD);
        dest.writeString(PAYMENT_GATEWAY_ID);
        dest.writeString(PAYMENT_GATEWAY_CODE);
        dest.writeString(IS_SDK);
        dest.writeString(IS_LINKED);
        dest.writeString(PAYMENT_METHOD_BALANCE);
        // The flag byte is written in both branches because the reader always consumes one byte
        // here before deciding whether to read a list.
        if (PAYMENT_METHOD_BANKS == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each element with its type tag, so every element must be a type a
            // Parcel can write, or the write throws.
            dest.writeList(PAYMENT_METHOD_BANKS);
        }
    }

    @Override
    public String toString() {
        return "PaymentMethods{" +
                "PAYMENT_METHOD_ID='" + PAYMENT_METHOD_ID + '\'' +
                ", PAYMENT_METHOD_NAME='" + PAYMENT_METHOD_NAME + '\'' +
                ", PAYMENT_METHOD_SMALL_DESC='" + PAYMENT_METHOD_SMALL_DESC + '\'' +
                ", PAYMENT_METHOD_CODE='" + PAYMENT_METHOD_CODE + '\'' +
                ", PAYMENT_METHOD_ICON='" + PAYMENT_METHOD_ICON + '\'' +
                ", PAYMENT_METHOD_TYPE_ID='" + PAYMENT_METHOD_TYPE_ID + '\'' +
                ", IS_CONTAIN_CHILD='" + IS_CONTAIN_CHILD + '\'' +
                ", PAYMENT_GATEWAY_ID='" + PAYMENT_GATEWAY_ID + '\'' +
                ", PAYMENT_GATEWAY_CODE='" + PAYMENT_GATEWAY_CODE + '\'' +
                ", IS_SDK='" + IS_SDK + '\'' +
                ", IS_LINKED='" + IS_LINKED + '\'' +
                ", PAYMENT_METHOD_BALANCE='" + PAYMENT_METHOD_BALANCE + '\'' +
                ", PAYMENT_METHOD_BANKS=" + PAYMENT_METHOD_BANKS +
                '}';
    }
}
