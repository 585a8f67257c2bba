/*
 * Holds the one deployed interceptor and the process-wide state that requests and user actions
 * share. startInterceptor runs once: it loads app and device details, sets the stats folder,
 * builds the configuration, then starts and binds the proxy service. The bind callback fills the
 * service field, which proxyURLBuilder, getProxyPort, getProxyToken and currentProtocol read.
 * After startFallbackManager is called, currentProtocol answers HTTP until a probe of the proxy,
 * sent every 30 seconds, succeeds. User actions sit in a static map from registerAction until
 * processAction hands them to ProcessStats; after initUserActions they also work without a
 * deployed instance.
 */
package com.zalrotro.bolina.interceptor.okhttp3;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.zalrotro.bolina.interceptor.diagnostics.DiagnosticTool;
import com.zalrotro.bolina.interceptor.okhttp3.configuration.Configuration;
import com.zalrotro.bolina.intercetor_okhttp3.R;
import com.zalrotro.bolina.proxy.BolinaProxyService;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The deployed Bolina interceptor: its effective configuration, the connection to the local proxy
 * service, the fallback state, the app/device details stamped on every stats entry, and the user
 * actions reported by the analytics modules.
 */
public class InterceptorSingleton {

    private static final String TAG = "[BOLINA-SDK][SINGLETON]";
    private static final String PROTOCOL_BOLINA = "Bolina";
    private static final String PROTOCOL_HTTP = "HTTP";
    /**
     * Used both as the delay before the first probe and as the gap between failed probes.
     */
    private static final long FALLBACK_PROBE_SECONDS = 30;

    /**
     * Assigned only inside the synchronized startInterceptor. It is volatile so that getInstance
     * on other threads sees the constructed object.
     */
    private static volatile InterceptorSingleton instance;

    /**
     * These are static rather than per instance so that registerAction can stamp them when only
     * initUserActions has run. They stay empty until loadAppDetails fills them.
     */
    static volatile String appName = "";
    static volatile String appVersion = "";
    static volatile String networkType = "";
    static volatile String networkName = "";
    static volatile String deviceModel = Build.MODEL;
    static volatile String osVersion = Build.VERSION.RELEASE;
    static volatile String uuid = "";
    /**
     * Drawn once when the class loads and shared by every action registered in this process.
     */
    static volatile Long sessionId = CommonUtils.random.nextLong();
    /**
     * Starts at 0, so the first getIncrementedOrderID call returns 1, the next returns 2, and so
     * on.
     */
    private static final AtomicInteger orderId = new AtomicInteger();

    /**
     * Registered user actions by the name {@link #registerAction} returned, until processed.
     */
    private static final Map<String, ActionInfo> actions = new ConcurrentHashMap<>();
    /**
     * warnActionsAboutFallback sets this and nothing here sets it back to false, so every action
     * registered afterwards carries session fallback presence.
     */
    private static volatile boolean sessionFallback;

    /**
     * The effective configuration (local settings with remote overrides).
     */
    public final Configuration configuration;
    /**
     * True while requests bypass the proxy. The compareAndSet in startFallbackManager keeps it to
     * at most one probe loop at a time.
     */
    private final AtomicBoolean fallbackTriggered = new AtomicBoolean(false);
    /**
     * Has a single thread, so probes never overlap.
     */
    private final ScheduledExecutorService fallbackExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Set by the bind callback and cleared on disconnect. It stays null until the binding
     * connects, which can be after startInterceptor has returned.
     */
    private volatile BolinaProxyService service;

    private InterceptorSingleton(Configuration configuration) {
        this.configuration = configuration;
    }

    /**
     * Deploys the interceptor once: reads the configuration (remote overrides when enabled, which
     * blocks for the lookup), then starts and binds the local proxy service. Without the native
     * proxy library the interceptor stays deployed and requests go over HTTPS.
     */
    public static synchronized void startInterceptor(Context context, BolinaConfiguration bolinaConfiguration) {
        // A second call returns at once, and the configuration it passes is ignored.
        if (instance != null) {
            return;
        }
        // Prefers the application context and uses the given context only when
        // getApplicationContext returns null.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        loadAppDetails(appContext);
        // The default folder is bolina under the app's files directory. It is written back into
        // the given configuration so that the proxy intent and ProcessStats both use the same
        // path.
        if (bolinaConfiguration.getConfigFolder() == null) {
            bolinaConfiguration.setConfigFolder(new File(appContext.getFilesDir(), "bolina").getAbsolutePath());
        }
        // Set before the configuration lookup, so stats stored from then on have a folder to go
        // to.
        ProcessStats.init(bolinaConfiguration.getConfigFolder());
        Configuration configuration = bolinaConfiguration.isCoreRemoteConfigEnabled()
                ? Configuration.fromRemoteWithLocalDefaults(appContext, bolinaConfiguration)
                : Configuration.fromLocal(appContext, bolinaConfiguration);
        // Assigned before the proxy starts, so getInstance succeeds even when the library fails to
        // load or the bind never connects. Requests then see no service and currentProtocol
        // answers HTTP.
        instance = new InterceptorSingleton(configuration);
        instance.startProxyService(appContext, bolinaConfiguration);
    }

    public static InterceptorSingleton getInstance() throws BolinaDeployException {
        InterceptorSingleton current = instance;
        if (current == null) {
            throw new BolinaDeployException("Bolina interceptor was not started");
        }
        return current;
    }

    public static boolean isStarted() {
        return instance != null;
    }

    private void startProxyService(Context context, BolinaConfiguration local) {
        try {
            // BolinaProxyService loads this library when its class loads; without it the service
            // would fail in the app's main thread.
            System.loadLibrary("proxy_interface");
        } catch (UnsatisfiedLinkError e) {
            // Returning here means bindService is never called, so service stays null and
            // currentProtocol answers HTTP for the rest of the process.
            Log.e(TAG, "Bolina proxy library not available, requests use HTTPS");
            return;
        }
        // The proxy receives the effective configuration as JSON, together with the deploy id, the
        // app UUID, the package name and the config folder.
        Intent intent = new Intent(context, BolinaProxyService.class)
                .putExtra("config", configuration.configJson().toString())
                .putExtra("deployID", CommonUtils.DEPLOY_ID)
                .putExtra("uuid", local.getAppUUID())
                .putExtra("packageName", context.getPackageName())
                .putExtra("config_folder", local.getConfigFolder());
        try {
            // startService and bindService use the same intent. BIND_AUTO_CREATE creates the
            // service if it is not already running.
            context.startService(intent);
            context.bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    // The cast only works when the service runs in this process and returns its
                    // own binder type.
                    BolinaProxyService proxyService = ((BolinaProxyService.BolinaProxyBinder) binder).getService();
                    DiagnosticTool.CORE_VERSION = proxyService.getCoreVersion();
                    DiagnosticTool.PROXY_VERSION = proxyService.getProxyVersion();
                    // service is written last, so any thread that sees it non-null also sees the
                    // two versions set above.
                    service = proxyService;
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Until a new connection arrives, getProxyPort is null, the token is empty and
                    // currentProtocol answers HTTP.
                    service = null;
                }
            }, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            ExceptionLogger.handleException(e, TAG);
        }
    }

    private static void loadAppDetails(Context context) {
        // Set first so that the proxy intent built later in startInterceptor carries the deploy
        // id.
        CommonUtils.DEPLOY_ID = context.getString(R.string.BOLINA_DEPLOY_ID);
        // If the package lookup fails, appName and appVersion keep their earlier values, which are
        // empty on the first call.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
            appVersion = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            ExceptionLogger.handleException(e, TAG);
        }
        // The uuid is generated once and kept in private preferences, so it stays the same across
        // launches.
        SharedPreferences preferences = context.getSharedPreferences("bolina_interceptor", Context.MODE_PRIVATE);
        String storedUuid = preferences.getString("uuid", null);
        if (storedUuid == null) {
            storedUuid = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", storedUuid).apply();
        }
        uuid = storedUuid;
        try {
            // The network type and operator name are captured once per call to this method. A
            // later network change is not reflected until loadAppDetails runs again.
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
            // The type is "none" when there is no active network.
            networkType = network == null ? "none" : network.getTypeName();
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkName = telephony == null ? "" : telephony.getNetworkOperatorName();
        } catch (Exception e) {
            ExceptionLogger.handleException(e, TAG);
        }
    }

    static int getIncrementedOrderID() {
        return orderId.incrementAndGet();
    }

    /**
     * The local proxy address; the port is known once the service is bound.
     */
    HttpUrl.Builder proxyURLBuilder() {
        // Without a bound service no port is set, so the URL uses http's default port, 80.
        HttpUrl.Builder builder = new HttpUrl.Builder().scheme("http").host("127.0.0.1");
        String port = getProxyPort();
        if (port != null) {
            // parseInt throws NumberFormatException if the service reports a port that is not a
            // number.
            builder.port(Integer.parseInt(port));
        }
        return builder;
    }

    public String getProxyPort() {
        BolinaProxyService current = service;
        return current == null ? null : current.getProxyPort();
    }

    public String getProxyToken() {
        BolinaProxyService current = service;
        // Returns an empty string, never null, when there is no service or the service has no
        // token.
        return current == null || current.getProxyToken() == null ? "" : current.getProxyToken();
    }

    boolean isServiceRunning() {
        return service != null;
    }

    boolean isFallBackWasTriggered() {
        return fallbackTriggered.get();
    }

    boolean isAppInBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills in the importance of this process. Any level other than
        // foreground, including visible, counts as background.
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Marks every pending action, and the rest of the session, as having used the fallback.
     */
    void warnActionsAboutFallback() {
        sessionFallback = true;
        for (ActionInfo action : actions.values()) {
            action.setFallbackPresence(true);
            action.setSessionFallbackPresence(true);
        }
    }

    /**
     * Sends all requests over HTTPS until the proxy answers a probe again; probes run every 30 s.
     */
    void startFallbackManager(final String token) {
        // A call made while a probe loop is already running does nothing. Only a healthy probe
        // clears the flag.
        if (!fallbackTriggered.compareAndSet(false, true)) {
            return;
        }
        fallbackExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                boolean healthy = false;
                // While the service is unbound no probe is sent, which counts as unhealthy, so
                // another probe is scheduled.
                if (isServiceRunning()) {
                    // The probe goes to the proxy root with the token header, on a new
                    // OkHttpClient that does not have this interceptor.
                    Request probe = new Request.Builder().url(proxyURLBuilder().build()).header("Zalrotro-Token", token).build();
                    try (Response response = new OkHttpClient().newCall(probe).execute()) {
                        // Any status below 460 counts as healthy, so 404 ends the fallback while
                        // 500 keeps it. A thrown exception also leaves healthy false.
                        healthy = response.code() < 460;
                    } catch (Exception e) {
                        ExceptionLogger.handleException(e, TAG);
                    }
                }
                if (healthy) {
                    fallbackTriggered.set(false);
                } else {
                    // Reschedules this same Runnable, so probing repeats every 30 seconds until
                    // one succeeds.
                    fallbackExecutor.schedule(this, FALLBACK_PROBE_SECONDS, TimeUnit.SECONDS);
                }
            }
        }, FALLBACK_PROBE_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * The protocol new requests use: Bolina while the proxy serves this session, HTTP otherwise.
     */
    public String currentProtocol() throws BolinaDeployException {
        // All five conditions must hold for Bolina. A missing service, an active fallback, a
        // non-Bolina session, a version block or a geo block each gives HTTP.
        boolean bolina = isServiceRunning() && !fallbackTriggered.get() && configuration.isBolinaSession()
                && !configuration.isVersionBlocked() && !configuration.isGeoBlocked();
        return bolina ? PROTOCOL_BOLINA : PROTOCOL_HTTP;
    }

    /**
     * Prepares user actions when the interceptor is not deployed (stats folder and app details).
     */
    public static void initUserActions(Context context) {
        // Unlike startInterceptor this has no guard, so each call reloads the app details and
        // resets the stats folder.
        loadAppDetails(context);
        ProcessStats.init(new File(context.getFilesDir(), "bolina").getAbsolutePath());
    }

    public static void stopUserActions() {
        // Pending actions are dropped without being stored.
        actions.clear();
    }

    /**
     * Registers an action with its value (a duration, count or percentage) and returns the unique
     * name to use with {@link #addActionMetadata} and {@link #processAction}.
     */
    public static String registerAction(String name, String protocol, long value) {
        // The random hex suffix keeps names unique when the same name is registered twice: a name
        // play becomes play- followed by the hex digits of a random long.
        String actionName = name + "-" + Long.toHexString(CommonUtils.random.nextLong());
        long now = System.currentTimeMillis();
        ActionInfo action = new ActionInfo();
        action.setActionId(actionName);
        action.setName(name);
        action.setProtocol(protocol);
        // Start and stop are the same instant. The given value goes into the duration field
        // whether it is a duration, a count or a percentage.
        action.setStartTime(now);
        action.setStopTime(now);
        action.setActionDuration(value);
        action.setAppName(appName);
        action.setVersion(appVersion);
        action.setNetwork(networkType);
        action.setNetworkName(networkName);
        action.setDevice(deviceModel);
        action.setOs("Android");
        action.setOsVersion(osVersion);
        action.setUuid(uuid);
        action.setSessionID(sessionId);
        action.setSessionFallbackPresence(sessionFallback);
        // Read once into a local variable. When the interceptor is not deployed, the action gets
        // no app UUID.
        InterceptorSingleton current = instance;
        if (current != null) {
            action.setAppUUID(current.configuration.getAppUUID());
        }
        actions.put(actionName, action);
        return actionName;
    }

    public static void addActionMetadata(String actionName, JSONObject metadata) {
        // Names that are unknown or already processed are ignored.
        ActionInfo action = actions.get(actionName);
        if (action != null) {
            action.addMetadata(metadata);
        }
    }

    /**
     * Stores the action's stats and forgets it.
     */
    public static void processAction(String actionName) {
        // remove ensures each action is stored at most once; a second call with the same name
        // finds nothing.
        ActionInfo action = actions.remove(actionName);
        if (action != null) {
            ProcessStats.processAction(action.getActionInfo());
        }
    }
}
