package app.poker.ui

import android.content.Context
import com.lyft.kronos.internal.ntp.SntpServiceImpl
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * Supplies time from an NTP-synced clock, caching the offset in shared preferences so it outlives
 * restarts.
 */
class NtpClockImpl(context: Context): TimeProvider {
    val ntpClock: O6.b_2

    init {
        val ntpHosts = N6.a_2.a
        val requestTimeoutMs = N6.a_2.d
        val minWaitMs = N6.a_2.c
        val maxWaitMs = N6.a_2.b
        val syncIntervalMs = N6.a_2.e
        val clock = O6.a_2()
        val pref = context.getSharedPreferences("com.lyft.kronos.shared_preferences", 0)
        val cache = O6.c_2(0, pref)
        // The local clock must be a plain clock, never an NTP clock, or the offset would be
        // applied on top of itself.
        if ((clock as Any) is N6.b_2) {
            throw IllegalArgumentException("Local clock should implement Clock instead of KronosClock")
        }
        val offsetStore = com.lyft.kronos.internal.ntp.c_2(cache, clock)
        val mc = b.F_2()
        val sleeper = Ea.f_2()
        val ntpClient = com.lyft.kronos.internal.ntp.b_2(clock, mc, sleeper)
        val control = SntpServiceImpl(ntpClient, clock, offsetStore, null, ntpHosts, requestTimeoutMs, minWaitMs, maxWaitMs, syncIntervalMs)
        ntpClock = O6.b_2(control, clock)
        // Starts syncing right away, so now() can be called before the first sync completes.
        control.c()
    }

    override fun now(): Long {
        return ntpClock.a()
    }

    override fun observe(interval: Duration): Flow<Long> {
        // Emits the current synced time at the given interval, with no initial delay.
        return app.util.flow.tickerFlow(interval.inWholeMilliseconds, Duration.ZERO.inWholeMilliseconds) {
            now()
        }
    }
}
