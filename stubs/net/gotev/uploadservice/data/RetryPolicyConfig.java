// Stand-in for the unserved library gotev android-upload-service v4: how failed uploads are retried.
package net.gotev.uploadservice.data;

/**
 * Wait before retry n is initialWait * multiplier^n seconds, capped at maxWait; defaultMaxRetries
 * applies to requests that set none.
 */
public class RetryPolicyConfig {

    public final int initialWaitTimeSeconds;
    public final int maxWaitTimeSeconds;
    public final int multiplier;
    public final int defaultMaxRetries;

    public RetryPolicyConfig(int initialWaitTimeSeconds, int maxWaitTimeSeconds, int multiplier, int defaultMaxRetries) {
        this.initialWaitTimeSeconds = initialWaitTimeSeconds;
        this.maxWaitTimeSeconds = maxWaitTimeSeconds;
        this.multiplier = multiplier;
        this.defaultMaxRetries = defaultMaxRetries;
    }

    /** Seconds to wait before the given retry (0-based). */
    public long waitSeconds(int retry) {
        double wait = initialWaitTimeSeconds * Math.pow(multiplier, retry);
        return (long) Math.min(wait, maxWaitTimeSeconds);
    }
}
