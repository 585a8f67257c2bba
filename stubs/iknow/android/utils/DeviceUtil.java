// Stand-in for the unserved library iknow.android.utils: screen size, installed apps, foreground state.
package iknow.android.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Device facts read through the context given to {@link BaseUtils#init}.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    public static int getDeviceWidth() {
        DisplayMetrics metrics = BaseUtils.getContext().getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getDeviceHeight() {
        DisplayMetrics metrics = BaseUtils.getContext().getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static boolean hasAppInstalled(@NonNull String packageName) {
        try {
            BaseUtils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when no process of this app is in the foreground. */
    public static boolean isAppRunInBackground() {
        Context context = BaseUtils.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String pkg : info.pkgList) if (pkg.equals(context.getPackageName())) return false;
            }
        }
        return true;
    }
}
