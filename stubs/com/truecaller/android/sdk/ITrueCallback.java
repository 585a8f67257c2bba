// Stand-in for the Truecaller SDK's ITrueCallback (sign-in service not rebuilt).
package com.truecaller.android.sdk;

/**
 * Told whether a Truecaller profile was shared.
 */
public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
