package com.zalrotro.bolina.interceptor.okhttp3;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Helpers shared by the interceptor: one random source for ids and draws, the deploy id used to
 * tag stats, and a clamp. (The diagnostics package has its own CommonUtils with test ids only.)
 */
public final class CommonUtils {

    /**
     * Shared by every thread; used for request/action ids and the percentage draws.
     */
    public static final Random random = new SecureRandom();

    /**
     * The app's Bolina deploy id (R.string.BOLINA_DEPLOY_ID), set when the interceptor or the user
     * actions start. Empty until then.
     */
    public static volatile String DEPLOY_ID = "";

    private CommonUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
