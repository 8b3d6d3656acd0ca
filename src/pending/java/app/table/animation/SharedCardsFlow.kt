/*
 * Turns each list from the l0_2 source into an AnimateBetsToPot request and wraps the list
 * unchanged.
 */
package app.table.animation

import app.table.animation.AnimationRequest.AnimateBetsToPot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.l0_2

class SharedCardsFlow(private val source: l0_2<List<Any>>) :
    Flow<AnimateBetsToPot> {
    override suspend fun collect(collector: FlowCollector<AnimateBetsToPot>) {
        source.collect(SharedCardsCollector(collector))
    }

    private class SharedCardsCollector(private val downstream: FlowCollector<AnimateBetsToPot>) :
        FlowCollector<Any?> {
        /**
         * A null value fails the non-null cast to List, so nothing is emitted downstream for it.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) =
            downstream.emit(AnimateBetsToPot(value as List<Int>))
    }
}
