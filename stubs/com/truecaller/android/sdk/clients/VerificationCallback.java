// Stand-in for the Truecaller SDK's VerificationCallback (sign-in service not rebuilt).
package com.truecaller.android.sdk.clients;

import com.truecaller.android.sdk.TrueException;

/**
 * Told how a number verification step went.
 */
public interface VerificationCallback {
    void onRequestSuccess(int requestCode, VerificationDataBundle extras);

    void onRequestFailure(int requestCode, TrueException e);
}
