/*
 * Describes one bank as code, id, name and logo strings, carried through Parcel with all four
 * written and read in that order. Equality and hashing depend only on code and id. Two entries
 * differing only in name or logo therefore count as the same bank in sets and maps.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMethodBank implements Parcelable {
    public String BANK_CODE;

    @Override
    public boolean equals(Object obj) {
        // Only another PaymentMethodBank can match. getBANK_CODE and getBANK_ID are called on this
        // instance directly, so both must be non-null here or a NullPointerException is thrown.
        // Nulls on the other object just give false.
        if (obj instanceof PaymentMethodBank) {
            PaymentMethodBank bank = (PaymentMethodBank) obj;
            if (getBANK_CODE().equals(bank.getBANK_CODE()) && getBANK_ID().equals(bank.getBANK_ID())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, treating null as 0. For example, the result is 31
        // times the code's hash plus the id's hash.
        int result = BANK_CODE != null ? BANK_CODE.hashCode() : 0;
        result = 31 * result + (BANK_ID != null ? BANK_ID.hashCode() : 0);
        return result;
    }

    public String getBANK_CODE() {
        return BANK_CODE;
    }

    public void setBANK_CODE(String BANK_CODE) {
        this.BANK_CODE = BANK_CODE;
    }

    public String getBANK_ID() {
        return BANK_ID;
    }

    public void setBANK_ID(String BANK_ID) {
        this.BANK_ID = BANK_ID;
    }

    public String getBANK_NAME() {
        return BANK_NAME;
    }

    public void setBANK_NAME(String BANK_NAME) {
        this.BANK_NAME = BANK_NAME;
    }

    public String getBANK_LOGO() {
        return BANK_LOGO;
    }

    public void setBANK_LOGO(String BANK_LOGO) {
        this.BANK_LOGO = BANK_LOGO;
    }

    public String BANK_ID;
    public String BANK_NAME;
    public String BANK_LOGO;

    @Override
    public String toString() {
        return "PaymentMethodBank{" +
                "BANK_CODE='" + BANK_CODE + '\'' +
                ", BANK_ID='" + BANK_ID + '\'' +
                ", BANK_NAME='" + BANK_NAME + '\'' +
                ", BANK_LOGO='" + BANK_LOGO + '\'' +
                '}';
    }

    /**
     * Reads code, id, name and logo in the same order writeToParcel writes them.
     */
    protected PaymentMethodBank(Parcel in) {
        BANK_CODE = in.readString();
        BANK_ID = in.readString();
        BANK_NAME = in.readString();
        BANK_LOGO = in.readString();
    }

    public static final Creator<PaymentMethodBank> CREATOR = new Creator<PaymentMethodBank>() {
        @Override
        public PaymentMethodBank createFromParcel(Parcel in) {
            return new PaymentMethodBank(in);
        }

        @Override
        public PaymentMethodBank[] newArray(int size) {
            return new PaymentMethodBank[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BANK_CODE);
        dest.writeString(BANK_ID);
        dest.writeString(BANK_NAME);
        dest.writeString(BANK_LOGO);
    }

}
