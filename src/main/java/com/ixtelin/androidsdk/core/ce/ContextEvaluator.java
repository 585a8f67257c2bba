/*
 * Keeps the action configurations from the server keyed by their "_id", how many times each action
 * id was shown, one listener per action type, and the environment values, all in one lazily
 * created shared instance. initialize registers a listener and stores the environment values, and
 * getConfigFromServer hands each fetched JSON answer to that listener. parseConfiguration fills
 * the configuration map from such an answer. replaceAllMacros reads the user's attributes and the
 * stored environment values. reset empties the configurations and the show counts but keeps the
 * listeners and the environment values.
 */
package com.ixtelin.androidsdk.core.ce;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the action configurations fetched from the server ({"configs": [{"_id": ...}, ...]}),
 * how often each action was shown, and fills the dynamic macros {{name}} of action content from
 * the user's attributes and the environment values.
 */
public class ContextEvaluator {

    private static final String TAG = "ContextEvaluator";
    private static final String VERSION = "1.3.1";
    /**
     * Allows spaces inside the braces, and a name may hold dots, so "Hi {{ user.first_name }}"
     * captures "user.first_name"; a token such as "{{a-b}}" does not match and stays in the text
     * unchanged.
     */
    private static final Pattern MACRO = Pattern.compile("\\{\\{\\s*([A-Za-z0-9_.]+)\\s*\\}\\}");
    /**
     * Volatile so that the unsynchronized first check in getInstance never sees a half-built
     * object.
     */
    private static volatile ContextEvaluator instance;

    /**
     * Keyed by action type, so a second initialize with the same type replaces the earlier
     * listener.
     */
    private final Map<String, ConfigurationListener> configurationListeners = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> configs = new ConcurrentHashMap<>();
    private final Map<String, Integer> showCounts = new ConcurrentHashMap<>();
    /**
     * Volatile so that macro replacement on other threads sees the object most recently set by
     * initialize.
     */
    private volatile JSONObject envVars = new JSONObject();

    public static String getVersion() {
        return VERSION;
    }

    public static ContextEvaluator getInstance() {
        if (instance == null) {
            synchronized (ContextEvaluator.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new ContextEvaluator();
                }
            }
        }
        return instance;
    }

    public void initialize(Context context, ConfigurationListener listener, JSONObject envVars) {
        // The listener must not be null, because its action type is read here.
        configurationListeners.put(listener.getActionType(), listener);
        // A null argument becomes an empty object, so later lookups of missing names read as empty
        // instead of throwing.
        this.envVars = envVars == null ? new JSONObject() : envVars;
    }

    /**
     * Fetches the configurations and then the real-time stream of the listener's action type on
     * the background thread, handing each JSON answer to the listener.
     */
    public void getConfigFromServer(final String configPath, final String streamPath, final ConfigurationListener listener) {
        final SDKController controller = SDKController.getInstance();
        controller.dispatchToBackgroundThread(() -> {
            // The configuration path is fetched before the stream path in the same background
            // task, and each answer reaches the listener separately, so a failed first fetch does
            // not stop the second.
            for (String path : new String[]{configPath, streamPath}) {
                String url = path == null ? null : controller.resolveServiceUrl(path);
                // A null path, a path the controller cannot resolve, or no network skips only that
                // path.
                if (url == null || !controller.isNetworkAvailable()) {
                    continue;
                }
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        // A body that is not a JSON object, or an exception thrown by applyConfig,
                        // lands in the catch below and is logged.
                        listener.applyConfig(new JSONObject(response.body().string()));
                    } else {
                        Logger.e(TAG, "Config not fetched: " + response.code());
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "Config not fetched", e);
                }
            }
        }, 0);
    }

    /**
     * Throws when "configs" is missing or an entry lacks "_id"; entries stored before the failing
     * one stay stored, and a repeated "_id" keeps the later entry.
     */
    public void parseConfiguration(JSONObject config) throws JSONException {
        JSONArray list = config.getJSONArray("configs");
        for (int i = 0; i < list.length(); i++) {
            JSONObject action = list.getJSONObject(i);
            configs.put(action.getString("_id"), action);
        }
    }

    public void reset() {
        configs.clear();
        showCounts.clear();
    }

    /**
     * The first call for an id stores 1, and each later call adds one, so two calls for "a" leave
     * 2; a null id is ignored.
     */
    public void updateShowCount(String id) {
        if (id != null) {
            Integer count = showCounts.get(id);
            showCounts.put(id, count == null ? 1 : count + 1);
        }
    }

    /**
     * Replaces each {{name}} by the user's attribute of that name, else the environment value,
     * else nothing.
     */
    @NonNull
    public String replaceAllMacros(String text) {
        JSONObject user = SDKController.getInstance().getUserInfo();
        Matcher matcher = MACRO.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            // The has() check decides the source, so a user attribute that is present but empty
            // still wins over the environment value.
            String value = user.has(name) ? user.optString(name) : envVars.optString(name);
            // quoteReplacement keeps "$" and "\" in a value literal instead of reading them as
            // group references.
            matcher.appendReplacement(result, Matcher.quoteReplacement(value));
        }
        // Copies the text after the last macro; a text with no macros is returned unchanged.
        matcher.appendTail(result);
        return result.toString();
    }
}
