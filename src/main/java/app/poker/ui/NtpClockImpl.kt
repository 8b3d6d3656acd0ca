/*
 * Provides network-synchronized time through a Kronos clock, built once per instance from
 * AppConfig's NTP hosts and the library defaults. A background sync starts as soon as the clock is
 * built. now() reads that clock, and observe hands intervalMs and now() to
 * app.util.flow.tickerFlow.
 */
package app.poker.ui

import android.content.Context
import app.config.AppConfig
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.DefaultParam
import com.lyft.kronos.KronosClock
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

class NtpClockImpl(context: Context): TimeProvider {
    val ntpClock: KronosClock

    init {
        // Kronos's default parameters, with the time servers from the app's settings (this machine).
        val ntpHosts = AppConfig().ntpHosts
        val requestTimeoutMs = DefaultParam.TIMEOUT_MS
        val minWaitMs = DefaultParam.MIN_WAIT_TIME_BETWEEN_SYNC_MS
        val cacheExpirationMs = DefaultParam.CACHE_EXPIRATION_MS
        val maxResponseTimeMs = DefaultParam.MAX_NTP_RESPONSE_TIME_MS
        // The offset is cached in "com.lyft.kronos.shared_preferences", so it outlives restarts.
        ntpClock = AndroidClockFactory.createKronosClock(context, null, ntpHosts, requestTimeoutMs, minWaitMs, cacheExpirationMs, maxResponseTimeMs)
        // The sync starts without waiting, so now() can be called before any sync has completed.
        ntpClock.syncInBackground()
    }

    override fun now(): Long {
        return ntpClock.getCurrentTimeMs()
    }

    override fun observe(intervalMs: Long): Flow<Long> {
        // The second argument is Duration.ZERO in whole milliseconds, which is 0.
        return app.util.flow.tickerFlow(intervalMs, Duration.ZERO.inWholeMilliseconds) {
            now()
        }
    }
}
