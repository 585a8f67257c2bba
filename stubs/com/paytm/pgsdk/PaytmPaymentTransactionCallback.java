// Stand-in for the Paytm All-in-One SDK's transaction callback (payment gateway not rebuilt).
package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Told how a transaction ended.
 */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void clientAuthenticationFailed(String message);

    void someUIErrorOccurred(String message);

    void onErrorLoadingWebPage(int errorCode, String description, String failingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String message, Bundle bundle);
}
