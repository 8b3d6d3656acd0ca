/*
 * Maps a seat's stream of (old, new) bet amounts to bet animation requests, emitting null whenever
 * nothing should animate.
 */
package app.table.animation

import app.table.animation.AnimationRequest.AnimateBet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BetPlacedFlow(
    private val source: Flow<Pair<Long?, Long?>>,
    private val seatIndex: SeatIndex
) : Flow<AnimateBet?> {
    override suspend fun collect(collector: FlowCollector<AnimateBet?>) {
        source.collect(Collector(collector, seatIndex))
    }

    private class Collector(
        private val collector: FlowCollector<AnimateBet?>,
        private val seatIndex: SeatIndex
    ) : FlowCollector<Pair<Long?, Long?>> {
        override suspend fun emit(value: Pair<Long?, Long?>) {
            val (old, new) = value

            // Only a growing bet animates: (null, 50) gives a request flagged true, (20, 50) one
            // flagged false, and (50, 50) or (50, null) gives null.
            val request = if (new != null && (old ?: 0L) < new) {
                AnimateBet(seatIndex, old == null)
            } else {
                null
            }

            collector.emit(request)
        }
    }
}
