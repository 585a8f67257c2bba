// Stand-in for the MoEngage push module's NotificationPayload (push service not rebuilt): the data of one push.
package com.moengage.pushbase.model;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The payload a notification is built from.
 */
public class NotificationPayload {
    private final Bundle payload;

    public NotificationPayload(@NonNull Bundle payload) {
        this.payload = payload;
    }

    @NonNull
    @Override
    public String toString() {
        return "NotificationPayload" + payload;
    }
}
