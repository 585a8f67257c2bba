/*
 * Holds one order category as an id, code and name, and carries it through Parcel. writeToParcel
 * and the protected constructor handle the three strings in the same order. OrderTypesResponse
 * holds a list of these.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderType implements Parcelable {

    private String ORDER_CATEGORY_ID = "";
    private String ORDER_CATEGORY_CODE = "";
    private String ORDER_CATEGORY_NAME = "";

    /**
     * Reads id, code and name in the order writeToParcel writes them. A null written on one side
     * comes back null, not the empty default.
     */
    protected OrderType(Parcel in) {
        ORDER_CATEGORY_ID = in.readString();
        ORDER_CATEGORY_CODE = in.readString();
        ORDER_CATEGORY_NAME = in.readString();
    }

    /**
     * Looked up when OrderTypesResponse reads its list with readList, through the class loader
     * passed there, to rebuild each entry.
     */
    public static final Creator<OrderType> CREATOR = new Creator<OrderType>() {
        @Override
        public OrderType createFromParcel(Parcel in) {
            return new OrderType(in);
        }

        @Override
        public OrderType[] newArray(int size) {
            return new OrderType[size];
        }
    };

    public String getORDER_CATEGORY_ID() {
        return ORDER_CATEGORY_ID;
    }

    public void setORDER_CATEGORY_ID(String ORDER_CATEGORY_ID) {
        this.ORDER_CATEGORY_ID = ORDER_CATEGORY_ID;
    }

    public String getORDER_CATEGORY_CODE() {
        return ORDER_CATEGORY_CODE;
    }

    public void setORDER_CATEGORY_CODE(String ORDER_CATEGORY_CODE) {
        this.ORDER_CATEGORY_CODE = ORDER_CATEGORY_CODE;
    }

    public String getORDER_CATEGORY_NAME() {
        return ORDER_CATEGORY_NAME;
    }

    public void setORDER_CATEGORY_NAME(String ORDER_CATEGORY_NAME) {
        this.ORDER_CATEGORY_NAME = ORDER_CATEGORY_NAME;
    }

    @Override
    public String toString() {
        return "OrderType{" +
                "ORDER_CATEGORY_ID='" + ORDER_CATEGORY_ID + '\'' +
                ", ORDER_CATEGORY_CODE='" + ORDER_CATEGORY_CODE + '\'' +
                ", ORDER_CATEGORY_NAME='" + ORDER_CATEGORY_NAME + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the layout the constructor reads back; both sides must change
        // together.
        dest.writeString(ORDER_CATEGORY_ID);
        dest.writeString(ORDER_CATEGORY_CODE);
        dest.writeString(ORDER_CATEGORY_NAME);
    }
}
