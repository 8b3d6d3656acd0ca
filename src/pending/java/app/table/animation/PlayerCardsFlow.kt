/*
 * Adapts the list-emitting l0_2 source into a flow of AnimateBetsToPot requests, wrapping each
 * emitted list unchanged.
 */
package app.table.animation

import app.table.animation.AnimationRequest.AnimateBetsToPot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.l0_2

class PlayerCardsFlow(
    private val source: l0_2<List<Any>>
) : Flow<AnimateBetsToPot> {

    override suspend fun collect(collector: FlowCollector<AnimateBetsToPot>) {
        source.collect(PlayerCardsCollector(collector))
    }

    private class PlayerCardsCollector(
        private val downstream: FlowCollector<AnimateBetsToPot>
    ) : FlowCollector<Any?> {
        /**
         * The cast to List<Int> is unchecked, so non-Int elements are only caught later, when a
         * consumer reads them as Int.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) {
            downstream.emit(AnimateBetsToPot(value as List<Int>))
        }
    }
}
