/*
 * Stores the "ui" object of each action by action id in one shared instance and renders it.
 * "IN_LINE" configs become inline nudges through InlineNudges.show, and "IN_APP" configs become a
 * web view added to the activity's content view. parseConfig stores each config and posts a show
 * attempt for the current activity to the main thread. initialize registers lifecycle callbacks,
 * so every resume retries all stored configs, while the nudges and inApps maps stop an id from
 * being shown twice. A new in-app message is not started while the "IN_APP" flag in showing is
 * true; the flag is set here and cleared only through setShowing or updateShowingState. stop
 * clears all state and removes the shown views on the main thread.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.realtimeui.inline.InlineNudge;
import com.ixtelin.androidsdk.plugins.realtimeui.inline.InlineNudges;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewListener;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the UI configurations of the real-time actions by action id, which kinds of UI
 * ("IN_LINE", "IN_APP") are showing, and logs the UI's events. An inline nudge ("type": "IN_LINE"
 * in its UI configuration) is shown once over the activity on screen that has its target view; an
 * in-app message ("IN_APP", its "html" and size) is shown once, in a web view over the activity on
 * screen, while no other is showing. Configs not shown yet are tried again as each activity resumes.
 */
public class UIManager {

    /**
     * Volatile so that the unsynchronized first check in getInstance never sees a half-built
     * object.
     */
    private static volatile UIManager instance;

    /**
     * Entries stay after being shown, so each resume revisits them; the nudges and inApps keys are
     * what block a repeat.
     */
    private final Map<String, JSONObject> uiConfigs = new ConcurrentHashMap<>();
    /**
     * Maps a UI type to its showing flag; only "IN_APP" is read in this class.
     */
    private final Map<String, Boolean> showing = new ConcurrentHashMap<>();
    /**
     * Kept so that show skips ids already displayed and stop can dismiss them.
     */
    private final Map<String, InlineNudge> nudges = new ConcurrentHashMap<>();
    private final Map<String, View> inApps = new ConcurrentHashMap<>();
    /**
     * The Application whose callbacks are registered; comparing against it keeps repeated
     * initialize calls from registering a second set.
     */
    private volatile Application followed;
    private volatile Context context;
    private volatile int pluginVersion;

    public static UIManager getInstance() {
        if (instance == null) {
            synchronized (UIManager.class) {
                if (instance == null) {
                    instance = new UIManager();
                }
            }
        }
        return instance;
    }

    public void initialize(Context context, int pluginVersion) {
        // Prefers the application context, so the Application check below can succeed and no
        // activity is held.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.pluginVersion = pluginVersion;
        // When the context is not an Application, no callbacks are registered and configs are
        // shown only from parseConfig.
        if (this.context instanceof Application && followed != this.context) {
            followed = (Application) this.context;
            followed.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    // Iterating a ConcurrentHashMap key set tolerates parseConfig or stop changing
                    // the map meanwhile.
                    for (String id : uiConfigs.keySet()) {
                        show(activity, id);
                    }
                }

                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }
            });
        }
    }

    public void stop() {
        uiConfigs.clear();
        showing.clear();
        for (final InlineNudge nudge : nudges.values()) {
            // Each lambda captures its own nudge, so clearing the map right after does not affect
            // the dismissals still queued.
            SDKController.getInstance().dispatchToMainThread(nudge::dismiss, 0, true);
        }
        nudges.clear();
        for (final View inApp : inApps.values()) {
            SDKController.getInstance().dispatchToMainThread(() -> {
                // Skips a view that has already left its parent, for example one that onError
                // removed.
                if (inApp.getParent() instanceof ViewGroup) {
                    ((ViewGroup) inApp.getParent()).removeView(inApp);
                }
            }, 0, true);
        }
        inApps.clear();
    }

    /**
     * Keeps the "ui" object of each entry of {"configs": [{"_id", "ui"}]}.
     */
    public void parseConfig(JSONObject config) throws JSONException {
        JSONArray list = config.getJSONArray("configs");
        for (int i = 0; i < list.length(); i++) {
            JSONObject action = list.getJSONObject(i);
            // A missing or non-object "ui" is stored as an empty object, whose type matches
            // neither kind, so it is never shown.
            uiConfigs.put(action.getString("_id"), action.optJSONObject("ui") == null ? new JSONObject() : action.getJSONObject("ui"));
            // Each entry is scheduled as it is parsed, so if a later entry throws, the earlier
            // ones are still stored and scheduled.
            showOnScreen(action.getString("_id"));
        }
    }

    private void showOnScreen(final String id) {
        SDKController.getInstance().dispatchToMainThread(() -> {
            // The current activity is read when the task runs on the main thread, not when it is
            // posted.
            Activity activity = SDKController.getInstance().getCurrentActivity();
            if (activity != null) {
                show(activity, id);
            }
        }, 0, true);
    }

    /** Shows the config over the activity unless it was shown already (on the main thread). */
    private void show(Activity activity, String id) {
        JSONObject ui = uiConfigs.get(id);
        // A null config, such as an id that stop removed after the resume loop read it, gives an
        // empty type and does nothing.
        String type = ui == null ? "" : ui.optString("type");
        if ("IN_LINE".equals(type) && !nudges.containsKey(id)) {
            InlineNudge nudge = InlineNudges.show(activity, new NudgeConfig(ui), id);
            // When InlineNudges.show returns null, nothing is recorded, so a later resume tries
            // again.
            if (nudge != null) {
                nudges.put(id, nudge);
            }
        } else if ("IN_APP".equals(type) && !inApps.containsKey(id) && !Boolean.TRUE.equals(showing.get("IN_APP"))) {
            final ViewGroup screen = activity.findViewById(android.R.id.content);
            JSONObject params;
            try {
                // Works on a copy with "_id" added, so InlineConfig.getUuid gives the action id
                // and the stored ui object stays unchanged.
                params = new JSONObject(ui.toString()).put("_id", id);
            } catch (JSONException e) {
                return;
            }
            // The flag is set before the view exists, so another in-app message is blocked even
            // while this page is still loading.
            setShowing("IN_APP", true);
            View web = InAppViewUtils.createWebView(activity, new InlineConfig(params), new WebViewListener() {
                @Override
                public void onShown(WebView webView) {
                    webView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(WebView webView) {
                    screen.removeView(webView);
                }
            });
            // Recorded by id so that stop can remove the view and show does not create it again.
            inApps.put(id, web);
            // The size createWebView set (portrait only) is kept; otherwise the message is full width.
            ViewGroup.LayoutParams size = web.getLayoutParams();
            // Always centered in the content view; without layout params from createWebView the
            // view spans the full width and wraps its height.
            screen.addView(web, new FrameLayout.LayoutParams(size != null ? size.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    size != null ? size.height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setShowing(String uiType, boolean isShowing) {
        showing.put(uiType, isShowing);
    }

    public void updateShowingState(String uiType, boolean isShowing) {
        setShowing(uiType, isShowing);
    }

    /**
     * Logs an app event that identifies the action by its id and type.
     */
    public void trackEvent(String eventName, String actionId, String actionType) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_id", actionId);
        attributes.putAttribute("apx_type", actionType);
        SDKController.getInstance().logEvent(SDKController.APP_EVENTS, eventName, attributes);
    }

    public void logNudgeEvent(String eventName, String nudgeId, JSONObject eventData) {
        Attributes attributes = new Attributes();
        if (eventData != null) {
            // Copies every eventData entry first, and the nudge id and plugin version are added
            // after them.
            for (Iterator<String> keys = eventData.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributes.putAttribute(key, eventData.opt(key));
            }
        }
        attributes.putAttribute("apx_id", nudgeId);
        // Holds the value given to initialize, or 0 if initialize was never called.
        attributes.putAttribute("apx_version", pluginVersion);
        SDKController.getInstance().logEvent(SDKController.APP_EVENTS, eventName, attributes);
    }

    /**
     * The value of a static macro {type;source;fallback}: a user attribute ("user"), an app detail
     * ("app": name, version, package) or a device detail ("device": model, os_version); null when
     * unknown.
     */
    @Nullable
    public String resolveMacro(String type, String source) {
        switch (type) {
            case "user":
                JSONObject user = SDKController.getInstance().getUserInfo();
                return user.has(source) ? user.optString(source) : null;
            case "app":
                // Falls back to the controller's context when initialize has not stored one.
                Context ctx = context != null ? context : SDKController.getInstance().getContext();
                if (ctx == null) {
                    return null;
                }
                if ("package".equals(source)) {
                    return ctx.getPackageName();
                }
                if ("name".equals(source)) {
                    return String.valueOf(ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()));
                }
                // Only "version" needs the package info; any other app source, or a failed lookup,
                // yields null.
                try {
                    PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                    return "version".equals(source) ? info.versionName : null;
                } catch (Exception e) {
                    return null;
                }
            case "device":
                // For example, ("device", "model") gives Build.MODEL; any other device source
                // gives null.
                return "model".equals(source) ? Build.MODEL : "os_version".equals(source) ? Build.VERSION.RELEASE : null;
            default:
                return null;
        }
    }
}
