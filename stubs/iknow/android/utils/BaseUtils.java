// Stand-in for the unserved library iknow.android.utils: holds the application context for the other utils.
package iknow.android.utils;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Keeps the application context given at start-up.
 */
public final class BaseUtils {

    private static Context context;

    private BaseUtils() {
    }

    public static void init(@NonNull Context ctx) {
        context = ctx.getApplicationContext();
    }

    @NonNull
    public static Context getContext() {
        if (context == null) throw new IllegalStateException("BaseUtils.init(Context) was not called");
        return context;
    }
}
