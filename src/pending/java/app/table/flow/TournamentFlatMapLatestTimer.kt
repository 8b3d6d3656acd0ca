/*
 * Turns a level start time into remaining-time strings. A start time yields a once-a-second ticker
 * computed by levelRemainingTime, and a missing one yields a single null.
 */
package app.table.flow

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import timer.tickerFlow
import app.poker.ui.TimeProvider

internal class TournamentFlatMapLatestTimer(private val clockProvider: TimeProvider) {
    suspend fun transform(collector: FlowCollector<String?>, timeStarted: Long?) {
        val countdownTicker = countdownTicker(timeStarted, clockProvider)
        // emitAll suspends the caller until the inner flow finishes, so with a start time this
        // call lasts as long as the ticker runs.
        collector.emitAll(countdownTicker)
    }

    private fun countdownTicker(timeStarted: Long?, clockProvider: TimeProvider): Flow<String?> {
        return if (timeStarted != null) {
            // ticks every second without an initial delay
            tickerFlow(1.seconds.inWholeMilliseconds, 0) {
                levelRemainingTime(timeStarted, clockProvider)
            }
        } else {
            flowOf(null)
        }
    }
}
