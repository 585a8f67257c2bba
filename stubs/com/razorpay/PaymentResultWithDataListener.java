// Stand-in for the Razorpay SDK's result listener (payment gateway not rebuilt).
package com.razorpay;

/**
 * Told whether a submitted payment went through.
 */
public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
