package com.velraria.cinco.chrometabs;

import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Custom Tabs helper. {@code with(context).warm()} binds the browser's Custom Tabs service and
 * warms the browser up so that tabs opened later start faster; {@link Warmer#unwarm()} releases it.
 * Without a browser that offers Custom Tabs nothing is bound.
 */
public final class CustomTabs {

    private final Context context;

    private CustomTabs(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CustomTabs with(Context context) {
        return new CustomTabs(context);
    }

    public Warmer warm() {
        return new Warmer(context);
    }

    /** A binding to the Custom Tabs service, kept until {@link #unwarm()}. */
    public static final class Warmer extends CustomTabsServiceConnection {

        private final Context context;
        private boolean bound;

        Warmer(Context context) {
            this.context = context;
            String browser = CustomTabsClient.getPackageName(context, null);
            bound = browser != null && CustomTabsClient.bindCustomTabsService(context, browser, this);
        }

        @Override
        public void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient client) {
            client.warmup(0L);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        public void unwarm() {
            if (bound) {
                context.unbindService(this);
                bound = false;
            }
        }
    }
}
