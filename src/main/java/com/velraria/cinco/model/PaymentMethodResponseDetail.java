/*
 * Holds the outcome of a payment order as nine strings plus a nested payment-details object, and
 * passes it between Android components through a Parcel. writeToParcel writes the nine strings and
 * then the details object in a fixed order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The getters and setters only read and replace fields and check
 * nothing.
 */
package com.velraria.cinco.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMethodResponseDetail implements Parcelable
{
    /**
     * These empty-string starting values are overwritten in the Parcel constructor, so a string
     * that was written as null comes back as null, not as an empty string.
     */
    private String orderStatus = "";
    private String orderAmount = "";
    private String status = "";
    private String txStatus = "";
    private String txTime = "";
    private String txMsg = "";
    private String referenceId = "";
    private String paymentMode = "";
    private String orderCurrency = "";
    /**
     * The only field that is not a string; it has no initializer and stays null until it is set or
     * read from a parcel.
     */
    private BankModeName paymentDetails;
    /**
     * Android finds this static CREATOR field by its name to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray returns a typed array of nulls of the
     * requested length.
     */
    public static final Parcelable.Creator<PaymentMethodResponseDetail> CREATOR = new Parcelable.Creator<PaymentMethodResponseDetail>() {

        public PaymentMethodResponseDetail createFromParcel(Parcel in) {
            return new PaymentMethodResponseDetail(in);
        }

        public PaymentMethodResponseDetail[] newArray(int size) {
            return (new PaymentMethodResponseDetail[size]);
        }

    }
            ;

    /**
     * Each read must mirror writeToParcel field by field. Moving, adding or dropping one read
     * without the matching write shifts every later value into the wrong field.
     */
    protected PaymentMethodResponseDetail(Parcel in) {
        this.orderStatus = in.readString();
        this.orderAmount = in.readString();
        this.status = in.readString();
        this.txStatus = in.readString();
        this.txTime = in.readString();
        this.txMsg = in.readString();
        this.referenceId = in.readString();
        this.paymentMode = in.readString();
        this.orderCurrency = in.readString();
        // readValue first reads the type tag that writeValue stored, so a null paymentDetails
        // round-trips as null. The BankModeName class loader is passed so the nested value's class
        // can be resolved.
        this.paymentDetails = ((BankModeName) in.readValue((BankModeName.class.getClassLoader())));
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTxStatus() {
        return txStatus;
    }

    public void setTxStatus(String txStatus) {
        this.txStatus = txStatus;
    }

    public String getTxTime() {
        return txTime;
    }

    public void setTxTime(String txTime) {
        this.txTime = txTime;
    }

    public String getTxMsg() {
        return txMsg;
    }

    public void setTxMsg(String txMsg) {
        this.txMsg = txMsg;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getOrderCurrency() {
        return orderCurrency;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public BankModeName getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(BankModeName paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public String toString() {
        return "PaymentMethodResponseDetail{" +
                "orderStatus='" + orderStatus + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", status='" + status + '\'' +
                ", txStatus='" + txStatus + '\'' +
                ", txTime='" + txTime + '\'' +
                ", txMsg='" + txMsg + '\'' +
                ", referenceId='" + referenceId + '\'' +
                ", paymentMode='" + paymentMode + '\'' +
                ", orderCurrency='" + orderCurrency + '\'' +
                ", paymentDetails=" + paymentDetails +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(orderStatus);
        dest.writeString(orderAmount);
        dest.writeString(status);
        dest.writeString(txStatus);
        dest.writeString(txTime);
        dest.writeString(txMsg);
        dest.writeString(referenceId);
        dest.writeString(paymentMode);
        dest.writeString(orderCurrency);
        // Written last, with writeValue rather than a typed write, so the nested object carries
        // its own type tag and the reader can handle null as well as a value.
        dest.writeValue(paymentDetails);
    }
}
