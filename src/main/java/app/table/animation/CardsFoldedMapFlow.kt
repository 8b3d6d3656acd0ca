/*
 * Converts each Boolean from a CardsFoldedFilterFlow into a request to animate cards dropping at a
 * fixed seat index. Every incoming value produces exactly one request.
 */
package app.table.animation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardsFoldedMapFlow(
    private val source: CardsFoldedFilterFlow,
    private val seatIndex: Int
) : Flow<AnimationRequest.AnimateCardsDropping> {

    override suspend fun collect(collector: FlowCollector<AnimationRequest.AnimateCardsDropping>) {
        source.collect(CardsFoldedMapCollector(collector, seatIndex))
    }

    class CardsFoldedMapCollector(
        private val downstream: FlowCollector<AnimationRequest.AnimateCardsDropping>,
        private val seatIndex: Int
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The incoming value is ignored, and only seatIndex shapes the request.
            downstream.emit(AnimationRequest.AnimateCardsDropping(seatIndex))
        }
    }

}
