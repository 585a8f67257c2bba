// Stand-in for the Paytm payment gateway (not rebuilt): every transaction answers cancelled, unless a test has set a transaction id with setTestTransactionId.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * Starts the payment of a {@link PaytmOrder}. No gateway is reached: the callback hears
 * onTransactionCancel on the main looper.
 */
public class TransactionManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    @Nullable
    private static String testTransactionId;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Makes the next transaction succeed with {@code txnId}; for tests only. */
    @VisibleForTesting
    public static synchronized void setTestTransactionId(@Nullable String txnId) {
        testTransactionId = txnId;
    }

    public void setRedirectionEnabled(boolean enabled) {
    }

    public void setShowPaymentUrl(String url) {
    }

    public void startTransaction(Activity activity, int requestCode) {
        String txnId;
        synchronized (TransactionManager.class) {
            txnId = testTransactionId;
            testTransactionId = null;
        }
        Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("MID", order.mid);
        response.putString("TXNAMOUNT", order.amount);
        if (txnId != null) {
            response.putString("TXNID", txnId);
            response.putString("STATUS", "TXN_SUCCESS");
            MAIN.post(() -> callback.onTransactionResponse(response));
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPMSG", "Transaction cancelled");
            MAIN.post(() -> callback.onTransactionCancel("Transaction cancelled", response));
        }
    }
}
