/*
 * Turns each turn timer event into an inner flow and emits all of its values into the given
 * collector. A null event gives MultiSourceFlowAdapter(4, null). Otherwise it gives a ticker
 * driving TurnProgressTimerLambda with the time remaining.
 */
package app.table.flow

import app.lobby2.MultiSourceFlowAdapter
import app.poker.model.TurnTimerEvent
import app.poker.ui.TimeProvider
import flows.FlowBuilder
import io.brivalia.client.ui.util.toTimeInterval
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.time.DurationUnit

class SeatStateFlatMapper(private val provider: TimeProvider) {
    suspend fun map(flow: FlowCollector<Unit>, value: TurnTimerEvent?) {
        val innerFlow =
            if (value == null) {
                MultiSourceFlowAdapter(4, null)
            } else {
                // Remaining time is measured once, against provider.now() when the event arrives.
                // For example, an interval of 1.5 s becomes 1500 whole milliseconds.
                val interval = value.toTimeInterval(provider.now())
                val remainingMs = interval.duration.toLong(DurationUnit.MILLISECONDS)
                FlowBuilder.ticker(16L, 0L, TurnProgressTimerLambda(remainingMs, null, value, provider))
            }
        // This suspends until the inner flow completes or the collecting coroutine is cancelled.
        flow.emitAll(innerFlow)
    }
}
