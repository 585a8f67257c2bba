package com.zalrotro.bolina.interceptor.okhttp3;

import android.content.Context;
import android.util.Log;

import com.zalrotro.bolina.intercetor_okhttp3.BuildConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;

/**
 * Turns finished requests and user actions into stats lines (one JSON object per line) kept in a
 * file under the config folder, and uploads that file to the stats collector on flush.
 * The collector address is the setting {@code bolina.stats.url} (a system property), which
 * defaults to the SDK's LOGSTASH_URL.
 */
public final class ProcessStats {

    private static final String TAG = "[BOLINA-SDK][STATS]";
    static final String STATS_FILE = "bolina_stats.jsonl";
    /**
     * Stats are kept until flushed; past this size new lines are dropped.
     */
    private static final long MAX_STATS_BYTES = 1024 * 1024;
    private static volatile File statsFolder;

    private ProcessStats() {
    }

    /**
     * Sets the folder that stats are kept in; until then they are dropped.
     */
    static void init(String folder) {
        if (folder != null && (new File(folder).isDirectory() || new File(folder).mkdirs())) {
            statsFolder = new File(folder);
        }
    }

    /**
     * Stores the stats of one monitored request. Requests that were not drawn for monitoring are
     * skipped.
     */
    public static void processStats(BolinaDashboardInfo dashboardInfo) {
        if (!dashboardInfo.isMonitorRequest()) {
            return;
        }
        dashboardInfo.setDid("stats-" + CommonUtils.DEPLOY_ID);
        dashboardInfo.setId(String.valueOf(CommonUtils.random.nextLong()));
        dashboardInfo.setInterceptorVersion(BuildConfig.INTERCEPTOR_VERSION);
        JSONObject json = new JSONObject();
        // every getter (getX / isX) of the dashboard entry becomes one key
        for (Method method : BolinaDashboardInfo.class.getMethods()) {
            String name = method.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || method.getParameterTypes().length != 0 || method.getDeclaringClass() == Object.class) {
                continue;
            }
            try {
                Object value = method.invoke(dashboardInfo);
                json.put(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), value == null ? JSONObject.NULL : value);
            } catch (Exception e) {
                // an unset boxed value (e.g. no session id) is left out
            }
        }
        store(json);
    }

    /**
     * Stores one user action (see {@link ActionInfo#getActionInfo()}).
     */
    static void processAction(JSONObject action) {
        store(action);
    }

    private static synchronized void store(JSONObject json) {
        File folder = statsFolder;
        File file = folder == null ? null : new File(folder, STATS_FILE);
        if (file == null || file.length() > MAX_STATS_BYTES) {
            return;
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(json.toString());
            writer.write('\n');
        } catch (IOException e) {
            ExceptionLogger.handleException(e, TAG);
        }
    }

    /**
     * Uploads the stats kept in the given folder and deletes them once the collector accepted
     * them. A missing folder or file means nothing to send.
     */
    public static void flushStats(String configFolder, Context context) {
        if (configFolder == null) {
            return;
        }
        File file = new File(configFolder, STATS_FILE);
        synchronized (ProcessStats.class) {
            if (!file.isFile() || file.length() == 0) {
                return;
            }
            String url = System.getProperty("bolina.stats.url", "https://" + BuildConfig.LOGSTASH_URL);
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                String lines = source.readUtf8();
                Request request = new Request.Builder()
                        .url(url)
                        .header("User-Agent", context.getPackageName() + " bolina/" + BuildConfig.INTERCEPTOR_VERSION)
                        .post(RequestBody.create(lines, MediaType.get("application/x-ndjson")))
                        .build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful() && !file.delete()) {
                        Log.w(TAG, "Could not delete sent stats");
                    }
                }
            } catch (Exception e) {
                ExceptionLogger.handleException(e, TAG);
            }
        }
    }
}
