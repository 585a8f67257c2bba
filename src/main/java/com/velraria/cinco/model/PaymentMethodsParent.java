/*
 * Groups payment methods under one method type, given as an id, a name and a code, and carries the
 * group between Android components as a Parcel. writeToParcel writes the three strings, then a
 * presence byte and the list of PaymentMethods. The Parcel constructor, reached through CREATOR,
 * reads them in the same order, and each nested PaymentMethods is written and rebuilt by its own
 * parcel code.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsParent implements Parcelable {
    public String PAYMENT_METHOD_TYPE_ID;
    public String PAYMENT_METHOD_TYPE;
    public String PAYMENT_METHOD_TYPE_CODE;
    public List<PaymentMethods> PAYMENT_METHODS;

    public String getPAYMENT_METHOD_TYPE_ID() {
        return PAYMENT_METHOD_TYPE_ID;
    }

    public void setPAYMENT_METHOD_TYPE_ID(String PAYMENT_METHOD_TYPE_ID) {
        this.PAYMENT_METHOD_TYPE_ID = PAYMENT_METHOD_TYPE_ID;
    }

    public String getPAYMENT_METHOD_TYPE() {
        return PAYMENT_METHOD_TYPE;
    }

    public void setPAYMENT_METHOD_TYPE(String PAYMENT_METHOD_TYPE) {
        this.PAYMENT_METHOD_TYPE = PAYMENT_METHOD_TYPE;
    }

    public String getPAYMENT_METHOD_TYPE_CODE() {
        return PAYMENT_METHOD_TYPE_CODE;
    }

    public void setPAYMENT_METHOD_TYPE_CODE(String PAYMENT_METHOD_TYPE_CODE) {
        this.PAYMENT_METHOD_TYPE_CODE = PAYMENT_METHOD_TYPE_CODE;
    }

    public List<PaymentMethods> getPAYMENT_METHODS() {
        return PAYMENT_METHODS;
    }

    public void setPAYMENT_METHODS(List<PaymentMethods> PAYMENT_METHODS) {
        this.PAYMENT_METHODS = PAYMENT_METHODS;
    }

    @Override
    public String toString() {
        return "PaymentMethodsParent{" +
                "PAYMENT_METHOD_TYPE_ID='" + PAYMENT_METHOD_TYPE_ID + '\'' +
                ", PAYMENT_METHOD_TYPE='" + PAYMENT_METHOD_TYPE + '\'' +
                ", PAYMENT_METHOD_TYPE_CODE='" + PAYMENT_METHOD_TYPE_CODE + '\'' +
                ", PAYMENT_METHODS=" + PAYMENT_METHODS +
                '}';
    }

    /**
     * Leaves every field null, for code that fills the object through setters or direct field
     * access.
     */
    public PaymentMethodsParent() {
    }

    protected PaymentMethodsParent(Parcel in) {
        PAYMENT_METHOD_TYPE_ID = in.readString();
        PAYMENT_METHOD_TYPE = in.readString();
        PAYMENT_METHOD_TYPE_CODE = in.readString();
        // 0x01 means a list follows; otherwise PAYMENT_METHODS is set to null. An empty list
        // round-trips as an empty ArrayList, not as null.
        if (in.readByte() == 0x01) {
            PAYMENT_METHODS = new ArrayList<>();
            // The PaymentMethods class loader lets readList find that class and its CREATOR for
            // each element; readList appends into the fresh list.
            in.readList(PAYMENT_METHODS, PaymentMethods.class.getClassLoader());
        } else {
            PAYMENT_METHODS = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PAYMENT_METHOD_TYPE_ID);
        dest.writeString(PAYMENT_METHOD_TYPE);
        dest.writeString(PAYMENT_METHOD_TYPE_CODE);
        // The flag byte is written in both branches because the constructor always reads one byte
        // at this point.
        if (PAYMENT_METHODS == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(PAYMENT_METHODS);
        }
    }

    public static final Creator<PaymentMethodsParent> CREATOR = new Creator<PaymentMethodsParent>() {
        @Override
        public PaymentMethodsParent createFromParcel(Parcel in) {
            return new PaymentMethodsParent(in);
        }

        @Override
        public PaymentMethodsParent[] newArray(int size) {
            return new PaymentMethodsParent[size];
        }
    };
}
