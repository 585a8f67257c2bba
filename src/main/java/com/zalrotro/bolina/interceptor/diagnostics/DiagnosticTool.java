package com.zalrotro.bolina.interceptor.diagnostics;

import com.zalrotro.bolina.interceptor.okhttp3.BolinaDeployException;
import com.zalrotro.bolina.interceptor.okhttp3.InterceptorSingleton;

import org.json.JSONObject;

/**
 * What the diagnostic tests read from the deployed interceptor: the local proxy's port and token,
 * the versions the proxy service reported, and the effective configuration.
 */
public final class DiagnosticTool {

    /**
     * Set when the interceptor binds the proxy service; null before.
     */
    public static volatile String CORE_VERSION;
    public static volatile String PROXY_VERSION;

    private DiagnosticTool() {
    }

    public static String getBolinaProxyPort() {
        try {
            return InterceptorSingleton.getInstance().getProxyPort();
        } catch (BolinaDeployException e) {
            return null;
        }
    }

    public static String getBolinaProxyToken() {
        try {
            return InterceptorSingleton.getInstance().getProxyToken();
        } catch (BolinaDeployException e) {
            return null;
        }
    }

    /**
     * The configuration as sent to the proxy, or an empty object when the interceptor is not
     * deployed.
     */
    public static JSONObject getConfigurationJson() {
        try {
            return InterceptorSingleton.getInstance().configuration.configJson();
        } catch (BolinaDeployException e) {
            return new JSONObject();
        }
    }
}
