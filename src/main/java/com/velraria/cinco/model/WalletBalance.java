package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's wallet balance as the API sends it (a decimal in a string). Kotlin callers read the
 * field directly.
 */
public class WalletBalance implements Parcelable {
    public String BALANCE;

    protected WalletBalance(Parcel in) {
        BALANCE = in.readString();
    }

    public static final Creator<WalletBalance> CREATOR = new Creator<WalletBalance>() {
        @Override
        public WalletBalance createFromParcel(Parcel in) {
            return new WalletBalance(in);
        }

        @Override
        public WalletBalance[] newArray(int size) {
            return new WalletBalance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BALANCE);
    }

    public String getBALANCE() {
        return BALANCE;
    }
}
