/*
 * Keeps one shared instance. Its single method picks a settings screen by the lower-cased device
 * brand and opens it only when the system can resolve it. It then records in DefaultPreferences
 * that the screen was opened.
 */
package com.velraria.cinco.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velraria.cinco.preferences.DefaultPreferences;

/**
 * Opens the maker's auto-start settings on phones that stop background apps (Xiaomi, Oppo, Vivo,
 * Letv, Honor), so calls and notifications keep arriving. Once shown, it is remembered.
 */
public class AutoStartHelper {

    private static final AutoStartHelper INSTANCE = new AutoStartHelper();

    private AutoStartHelper() {
    }

    public static AutoStartHelper getInstance() {
        return INSTANCE;
    }

    public void getAutoStartPermission(Context context) {
        // A null brand becomes empty, which matches no branch, so nothing opens.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        ComponentName component = null;
        // contains rather than equals lets brand strings with extra text match; the first matching
        // branch wins.
        if (brand.contains("xiaomi") || brand.contains("redmi") || brand.contains("poco")) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (brand.contains("oppo")) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (brand.contains("vivo")) {
            component = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        } else if (brand.contains("letv")) {
            component = new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
        } else if (brand.contains("honor")) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
        }
        if (component == null) return;
        // NEW_TASK lets a context that is not an activity start the screen.
        Intent intent = new Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity on a component that is not installed would throw
        // ActivityNotFoundException, so the screen is opened only when it resolves.
        if (!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            context.startActivity(intent);
            // The flag is saved as soon as the screen opens, whatever the user does there.
            new DefaultPreferences(context).SavePreferencesBoolean(DefaultPreferences.PREF_KEY_APP_AUTO_START, true);
        }
    }
}
