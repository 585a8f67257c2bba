// Stand-in for CleverTap Push Templates' handler (not served): draws each push with the CleverTap core SDK's own renderer.
package com.clevertap.android.pushtemplates;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.Constants;
import com.clevertap.android.sdk.interfaces.NotificationHandler;
import com.clevertap.android.sdk.pushnotification.CoreNotificationRenderer;
import com.clevertap.android.sdk.pushnotification.PushType;

/**
 * The notification handler given to CleverTap; templated pushes show as plain CleverTap
 * notifications.
 */
public class PushTemplateNotificationHandler implements NotificationHandler {

    @Override
    public boolean onMessageReceived(@NonNull Context context, @NonNull Bundle message, @NonNull String pushType) {
        String accountId = message.getString(Constants.WZRK_ACCT_ID_KEY);
        CleverTapAPI cleverTapAPI = accountId != null
                ? CleverTapAPI.getGlobalInstance(context, accountId) : CleverTapAPI.getDefaultInstance(context);
        if (cleverTapAPI != null) {
            cleverTapAPI.renderPushNotification(new CoreNotificationRenderer(), context, message);
        }
        return true;
    }

    @Override
    public boolean onNewToken(@NonNull Context context, @NonNull String token, @NonNull PushType pushType) {
        return true;
    }
}
