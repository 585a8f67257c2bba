/*
 * Holds a payment mode and a bank name as two strings, and moves them through an Android Parcel by
 * writing and reading both fields in the same order.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankModeName implements Parcelable {
    /**
     * Both fields start as empty strings. The Parcel constructor then replaces them with whatever
     * was written, and that can be null.
     */
    private String paymentMode = "";
    private String bankName = "";

    /**
     * Reads the fields in the order writeToParcel writes them: payment mode first, then bank name.
     * Swapping the order on either side would exchange the two values.
     */
    protected BankModeName(Parcel in) {
        paymentMode = in.readString();
        bankName = in.readString();
    }

    public static final Creator<BankModeName> CREATOR = new Creator<BankModeName>() {
        @Override
        public BankModeName createFromParcel(Parcel in) {
            return new BankModeName(in);
        }

        @Override
        public BankModeName[] newArray(int size) {
            return new BankModeName[size];
        }
    };

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String toString() {
        return "BankModeName{" +
                "paymentMode='" + paymentMode + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentMode);
        dest.writeString(bankName);
    }
}
