// Stand-in for the unserved library otp auto-detect (in.androidhunt.otp): SMS Retriever and phone number hint.
package in.androidhunt.otp;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Reads the verification SMS through Google Play services' SMS Retriever, and asks the user to pick
 * their phone number (result delivered to the activity with request code {@link #PHONE_HINT_REQUEST}).
 */
public class AutoDetectOTP {

    public static final int PHONE_HINT_REQUEST = 1000;
    private static final String TAG = "AutoDetectOTP";

    /** SMS Retriever events. */
    public interface SmsCallback {
        void connectionfailed();

        void connectionSuccess(Void aVoid);

        void smsCallback(String message);
    }

    private final Context context;
    @Nullable
    private BroadcastReceiver smsReceiver;

    public AutoDetectOTP(@NonNull Context context) {
        this.context = context;
    }

    /** Starts listening for one SMS that carries this app's hash. */
    public void startSmsRetriver(@NonNull SmsCallback callback) {
        stopSmsReciever();
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                Bundle extras = intent.getExtras();
                Status status = extras != null ? (Status) extras.get(SmsRetriever.EXTRA_STATUS) : null;
                if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    callback.smsCallback(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, ""));
                }
            }
        };
        ContextCompat.registerReceiver(context, smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
        SmsRetriever.getClient(context).startSmsRetriever()
                .addOnSuccessListener(callback::connectionSuccess)
                .addOnFailureListener(e -> callback.connectionfailed());
    }

    public void stopSmsReciever() {
        if (smsReceiver == null) return;
        try {
            context.unregisterReceiver(smsReceiver);
        } catch (IllegalArgumentException ignored) {
            // Already unregistered.
        }
        smsReceiver = null;
    }

    /** Shows Google's phone number picker; needs an Activity context. */
    public void requestPhoneNoHint() {
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        Identity.getSignInClient(activity)
                .getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
                .addOnSuccessListener(pendingIntent -> {
                    try {
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), PHONE_HINT_REQUEST,
                                null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        Log.w(TAG, "Phone number hint failed", e);
                    }
                })
                .addOnFailureListener(e -> Log.w(TAG, "Phone number hint unavailable", e));
    }

    /** The number picked in the hint, or null. */
    @Nullable
    public String getPhoneNo(@Nullable Intent data) {
        try {
            return Identity.getSignInClient(context).getPhoneNumberFromIntent(data);
        } catch (ApiException e) {
            return null;
        }
    }

    /** The 11-character app hash the verification SMS must end with (logged and returned). */
    @Nullable
    public static String getHashCode(@NonNull Context context) {
        try {
            String packageName = context.getPackageName();
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) return null;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update((packageName + " " + signatures[0].toCharsString()).getBytes(StandardCharsets.UTF_8));
            byte[] hash = Arrays.copyOfRange(digest.digest(), 0, 9);
            String code = Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
            Log.d(TAG, "App hash: " + code);
            return code;
        } catch (Exception e) {
            Log.w(TAG, "App hash unavailable", e);
            return null;
        }
    }
}
