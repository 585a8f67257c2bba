// Stand-in for the Paytm All-in-One SDK's PaytmOrder (payment gateway not rebuilt): the order a transaction pays.
package com.paytm.pgsdk;

/**
 * Order id, merchant id, transaction token, amount and callback URL of one payment.
 */
public class PaytmOrder {
    final String orderId;
    final String mid;
    final String txnToken;
    final String amount;
    final String callbackUrl;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }
}
