// Stand-in for the Truecaller sign-in service (not rebuilt): every profile request and verification answers not verified, so the app's own phone-number path runs.
package com.truecaller.android.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.truecaller.android.sdk.clients.VerificationCallback;

import java.util.Locale;

/**
 * Reports itself usable, then answers every request with its failure callback on the main looper.
 */
public final class TruecallerSDK {
    /** Error type of a user Truecaller has not verified. */
    private static final int ERROR_TYPE_NOT_VERIFIED = 4;
    /** Request type of a verification (missed call) request. */
    private static final int REQUEST_VERIFICATION = 3;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static TruecallerSDK instance;

    private final ITrueCallback callback;

    private TruecallerSDK(ITrueCallback callback) {
        this.callback = callback;
    }

    public static synchronized void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope.callback);
    }

    /** The instance made by {@link #init}; throws before it. */
    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TruecallerSDK.init has not been called");
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public boolean isUsable() {
        return true;
    }

    public void setLocale(Locale locale) {
    }

    public void getUserProfile(FragmentActivity activity) {
        TrueError error = new TrueError(ERROR_TYPE_NOT_VERIFIED);
        MAIN.post(() -> callback.onFailureProfileShared(error));
    }

    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void requestVerification(String countryIso, String phoneNumber, VerificationCallback callback,
            FragmentActivity activity) {
        fail(callback);
    }

    public void verifyOtp(TrueProfile profile, String otp, VerificationCallback callback) {
        fail(callback);
    }

    public void verifyMissedCall(TrueProfile profile, VerificationCallback callback) {
        fail(callback);
    }

    private static void fail(VerificationCallback callback) {
        TrueException e = new TrueException("NOT_VERIFIED", "Truecaller verification is not available");
        MAIN.post(() -> callback.onRequestFailure(REQUEST_VERIFICATION, e));
    }
}
