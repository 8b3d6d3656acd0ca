package app.retry;

import common.SettingsSource;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import config.RetryConfig;

/**
 * Tracks consecutive failed responses and the earliest time the next attempt is allowed.
 */
public final class BackoffPolicy {
    /**
     * Wait after a non-retriable error: 24 hours, which is 86,400,000 ms.
     */
    public static final long NON_RETRIABLE_DELAY = TimeUnit.HOURS.toMillis(24L);
    /**
     * Cap on the exponential delay: 30 minutes, which is 1,800,000 ms.
     */
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public final RetryConfig settings;

    public long nextRetryTime;
    public int failureCount;
    /**
     * Builds the shared settings source first, because the retry config is constructed from it.
     */
    public BackoffPolicy() {
        // Creates the shared instances on first use.
        if (SettingsSource.instance == null) {
            Pattern pattern = RetryConfig.pattern;
            SettingsSource.instance = new SettingsSource();
        }
        SettingsSource source = SettingsSource.instance;
        if (RetryConfig.instance == null) {
            RetryConfig.instance = new RetryConfig(source);
        }
        settings = RetryConfig.instance;
    }

    /**
     * Whether we can retry yet.
     */
    public synchronized boolean canAttempt() {
        final var now = System.currentTimeMillis();

        // With no failures an attempt is always allowed; otherwise the current time must be
        // strictly past nextRetryTime.
        return
                failureCount == 0 ||
                        now > nextRetryTime;
    }

    /**
     * Clears the failure count.
     */
    public synchronized void reset() {
        // nextRetryTime is left as is, but it is ignored while failureCount is 0.
        failureCount = 0;
    }

    /**
     * Records a response's HTTP status code and schedules the next allowed attempt.
     */
    public synchronized void recordResponse(int statusCode) {
        // 2xx, 401 and 404 count as success and clear the failures; every other code counts as a
        // failure.
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401
                || statusCode == 404) {
            reset();
        } else {
            // Incremented before the delay is computed, so the first failure uses 2^1.
            failureCount++;

            final var retryDelay = calculateBackoff(statusCode);
            nextRetryTime = System.currentTimeMillis() + retryDelay;
        }
    }

    /**
     * Decides how long to wait before the next retry.
     */
    public synchronized long calculateBackoff(int statusCode) {
        // Only 429 and 5xx back off exponentially.
        if (!(statusCode == 429 || (statusCode >= 500 && statusCode < 600)))
		{
            // Errors other than 429 and 5xx wait a full day.
            return NON_RETRIABLE_DELAY;
        } else {
            // Exponential backoff after failure, with random jitter.
            final var base = Math.pow(2, failureCount);
            // The jitter is between 0 and 999 ms.
            final var randomJitter = (long) (Math.random() * 1000);
            // The base is in milliseconds, so 3 failures give 8 ms plus jitter; the cap is reached
            // only after about 21 failures.
            final var delta = base + randomJitter;
            return (long) Math.min(delta, MAX_BACKOFF_MILLIS);
        }
    }
}
