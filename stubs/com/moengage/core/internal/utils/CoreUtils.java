// Stand-in for the MoEngage SDK's CoreUtils (push and analytics service not rebuilt): the permission check the app borrows.
package com.moengage.core.internal.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Small helpers of the SDK core.
 */
public final class CoreUtils {

    private CoreUtils() {
    }

    /** Whether the app holds {@code permission}. */
    public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
