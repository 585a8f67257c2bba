// Stand-in for the unserved library iknow.android.utils: network state.
package iknow.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

/**
 * Active network checks through the context given to {@link BaseUtils#init}.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    @Nullable
    public static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) BaseUtils.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = getNetworkInfo();
        return info != null && info.isConnected();
    }
}
