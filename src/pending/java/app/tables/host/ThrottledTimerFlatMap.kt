/*
 * Restarts a once-per-second timer flow whenever a new map of start times arrives. It forwards
 * everything that timer emits.
 */
package app.tables.host

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ThrottledTimerFlatMap(private val owner: TablesHostTournamentVmLayer) {
    /**
     * Each new map cancels the timer running for the previous map, so ticks always reflect the
     * latest start times.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun flatten(upstream: Flow<Map<String, Long?>>) = upstream.transformLatest { startTimes ->
        emitAll(timerFlow(
            interval = 1.seconds,
            scheduledMinutesSec = Duration.ZERO,
            mapTime = TimesTillStartMapper(owner, startTimes)
        ))
    }
}
