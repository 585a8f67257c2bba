// Stand-in for the Razorpay SDK's PaymentData (payment gateway not rebuilt): ids of one payment attempt.
package com.razorpay;

/**
 * The payment and order ids reported with a result.
 */
public class PaymentData {
    private final String paymentId;
    private final String orderId;

    PaymentData(String paymentId, String orderId) {
        this.paymentId = paymentId;
        this.orderId = orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }
}
