/*
 * Emits timer text for the latest ScheduledBreak into the collector. With a break,
 * FlowBuilder.ticker runs on a one-second Duration and builds text through BreakTimerTextLambda
 * with timeProvider. With no break, a MultiSourceFlowAdapter built with 4 and null is emitted
 * instead.
 */
package app.table.flow

import app.lobby2.MultiSourceFlowAdapter
import app.poker.ui.TimeProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import tournament.ScheduledBreak

internal class TournamentTimedFlatMapLatest(private val timeProvider: TimeProvider) {
    suspend fun invoke(collector: FlowCollector<String?>, latest: ScheduledBreak?) {
        val target = if (latest == null) {
            MultiSourceFlowAdapter<String?>(4, null)
        } else {
            val duration: Duration = 1.toDuration(DurationUnit.SECONDS)
            FlowBuilder.ticker(duration, Duration.ZERO, BreakTimerTextLambda(latest, timeProvider))
        }
        // Forwards every value of the chosen flow until it ends.
        collector.emitAll(target)
    }
}
