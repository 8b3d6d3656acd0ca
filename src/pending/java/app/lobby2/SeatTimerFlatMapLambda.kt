/*
 * Picks a flow for each turn timer event and hands it, with the downstream collector, to U_2.l.
 * With no event it uses SeatFlow(4, null); otherwise it measures the time left and passes it, the
 * event and the time provider to a_2.i in a TurnTimerElapsedState.
 */
package app.lobby2

import Ma.a_2
import app.poker.model.TurnTimerEvent
import app.poker.ui.TimeProvider
import com.google.android.gms.measurement.internal.U_2
import io.brivalia.client.ui.util.PokerCardUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector

// flatMapLatest lambda as a class — each emitted turn timer event switches the downstream to a new flow
class SeatTimerFlatMapLambda(
    private val timeProvider: TimeProvider
) {

    suspend operator fun invoke(downstream: FlowCollector<Any?>, timerEvent: TurnTimerEvent?) {
        val flow = if (timerEvent == null) {
            SeatFlow(4, null)
        } else {
            // Reads the clock once per event, so the interval is measured against a single
            // instant.
            val now = timeProvider.now()
            val interval = PokerCardUtils.toTimeInterval(timerEvent, now)
            // The remaining value is read as milliseconds, so 1500 becomes a 1.5-second Duration.
            val remainingDuration = interval.remaining.toDuration(DurationUnit.MILLISECONDS)
            a_2.i(
                16L,
                0L,
                TurnTimerElapsedState(remainingDuration, null, timerEvent, timeProvider)
            )
        }
        U_2.l(downstream, flow)
    }
}
