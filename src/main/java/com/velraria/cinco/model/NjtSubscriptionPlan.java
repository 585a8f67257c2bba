/*
 * Carries one subscription plan's strings (id, name, validity, listing and selling prices, saved
 * amount, GPC_PLAN_NAME and GPC_PLAN_ID) plus a checked flag, and passes them between Android
 * components as a Parcelable. writeToParcel writes the eight strings in a fixed order. CREATOR
 * rebuilds an instance by handing the Parcel to the constructor, which reads the strings back in
 * that same order. A change to either sequence must be mirrored in the other, or values land in
 * the wrong fields. The checked flag is not parceled.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NjtSubscriptionPlan  implements Parcelable {

    /**
     * Required by the Parcelable contract: the framework looks up this static field by name to
     * unparcel instances and to allocate typed arrays. newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Creator<NjtSubscriptionPlan> CREATOR = new Creator<NjtSubscriptionPlan>() {
        @Override
        public NjtSubscriptionPlan createFromParcel(Parcel in) {
            return new NjtSubscriptionPlan(in);
        }

        @Override
        public NjtSubscriptionPlan[] newArray(int size) {
            return new NjtSubscriptionPlan[size];
        }
    };

    private String SUBSCRIPTION_PLAN_ID = "";
    private String SUBSCRIPTION_PLAN_NAME = "";
    private String VALIDITY_IN_DAYS = "";
    private String LISTING_PRICE;
    private String TOTAL_SELLING_PRICE = "";
    private String SAVED_AMOUNT = "";
    private String GPC_PLAN_NAME = "";
    private String GPC_PLAN_ID = "";
    private boolean isChecked = false;

    /**
     * The only constructor, and it is protected, so outside this package and subclasses, instances
     * come only through CREATOR. Every String field is overwritten here with whatever was written,
     * null included. isChecked is not read, so it is false after unparceling even if it was true
     * when written.
     */
    protected NjtSubscriptionPlan(Parcel in) {
        SUBSCRIPTION_PLAN_ID = in.readString();
        SUBSCRIPTION_PLAN_NAME = in.readString();
        VALIDITY_IN_DAYS = in.readString();
        LISTING_PRICE = in.readString();
        TOTAL_SELLING_PRICE = in.readString();
        SAVED_AMOUNT = in.readString();
        GPC_PLAN_NAME = in.readString();
        GPC_PLAN_ID = in.readString();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Prints the eight parceled strings in their parcel order; isChecked is left out.
     */
    @Override
    public String toString() {
        return "NjtSubscriptionPlan{" +
                "SUBSCRIPTION_PLAN_ID='" + SUBSCRIPTION_PLAN_ID + '\'' +
                ", SUBSCRIPTION_PLAN_NAME='" + SUBSCRIPTION_PLAN_NAME + '\'' +
                ", VALIDITY_IN_DAYS='" + VALIDITY_IN_DAYS + '\'' +
                ", LISTING_PRICE='" + LISTING_PRICE + '\'' +
                ", TOTAL_SELLING_PRICE='" + TOTAL_SELLING_PRICE + '\'' +
                ", SAVED_AMOUNT='" + SAVED_AMOUNT + '\'' +
                ", GPC_PLAN_NAME='" + GPC_PLAN_NAME + '\'' +
                ", GPC_PLAN_ID='" + GPC_PLAN_ID + '\'' +
                '}';
    }

    public String getSUBSCRIPTION_PLAN_ID() {
        return SUBSCRIPTION_PLAN_ID;
    }

    public void setSUBSCRIPTION_PLAN_ID(String SUBSCRIPTION_PLAN_ID) {
        this.SUBSCRIPTION_PLAN_ID = SUBSCRIPTION_PLAN_ID;
    }

    public String getSUBSCRIPTION_PLAN_NAME() {
        return SUBSCRIPTION_PLAN_NAME;
    }

    public void setSUBSCRIPTION_PLAN_NAME(String SUBSCRIPTION_PLAN_NAME) {
        this.SUBSCRIPTION_PLAN_NAME = SUBSCRIPTION_PLAN_NAME;
    }

    public String getVALIDITY_IN_DAYS() {
        return VALIDITY_IN_DAYS;
    }

    public void setVALIDITY_IN_DAYS(String VALIDITY_IN_DAYS) {
        this.VALIDITY_IN_DAYS = VALIDITY_IN_DAYS;
    }

    public String getLISTING_PRICE() {
        return LISTING_PRICE;
    }

    public void setLISTING_PRICE(String LISTING_PRICE) {
        this.LISTING_PRICE = LISTING_PRICE;
    }

    public String getTOTAL_SELLING_PRICE() {
        return TOTAL_SELLING_PRICE;
    }

    public void setTOTAL_SELLING_PRICE(String TOTAL_SELLING_PRICE) {
        this.TOTAL_SELLING_PRICE = TOTAL_SELLING_PRICE;
    }

    public String getSAVED_AMOUNT() {
        return SAVED_AMOUNT;
    }

    public void setSAVED_AMOUNT(String SAVED_AMOUNT) {
        this.SAVED_AMOUNT = SAVED_AMOUNT;
    }

    public String getGPC_PLAN_NAME() {
        return GPC_PLAN_NAME;
    }

    public void setGPC_PLAN_NAME(String GPC_PLAN_NAME) {
        this.GPC_PLAN_NAME = GPC_PLAN_NAME;
    }

    public String getGPC_PLAN_ID() {
        return GPC_PLAN_ID;
    }

    public void setGPC_PLAN_ID(String GPC_PLAN_ID) {
        this.GPC_PLAN_ID = GPC_PLAN_ID;
    }

    /**
     * Zero means the parceled contents hold no file descriptors, which matches the plain strings
     * written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SUBSCRIPTION_PLAN_ID);
        dest.writeString(SUBSCRIPTION_PLAN_NAME);
        dest.writeString(VALIDITY_IN_DAYS);
        dest.writeString(LISTING_PRICE);
        dest.writeString(TOTAL_SELLING_PRICE);
        dest.writeString(SAVED_AMOUNT);
        dest.writeString(GPC_PLAN_NAME);
        dest.writeString(GPC_PLAN_ID);
    }
}
