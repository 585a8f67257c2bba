package com.zalrotro.analytics.exoplayer_2_10;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Helpers of the player analytics: random ids and bitrate units.
 */
final class Utils {

    private static final SecureRandom random = new SecureRandom();

    private Utils() {
    }

    /**
     * A random id of the given number of bytes, Base64 encoded (URL-safe, no padding).
     */
    static String generateRandomBase64String(int byteCount) {
        byte[] bytes = new byte[byteCount];
        random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Bits per second to kilobits per second, e.g. 2500000 gives 2500.
     */
    static long bitrateToKbit(long bitrate) {
        return bitrate / 1000;
    }
}
