/*
 * Passes a hand pair downstream only when the hand's latest event is CardsDealt; it drops other
 * pairs and hands with no events.
 */
package app.table.animation

import app.poker.model.CardsDealt
import app.poker.model.Hand
import kotlinx.coroutines.flow.FlowCollector

class TableAnimationPresentFilter(private val downstream: FlowCollector<Pair<Hand, *>>): FlowCollector<Pair<Hand, *>> {
    override suspend fun emit(value: Pair<Hand, *>) {
        if (value.first.events.lastOrNull() is CardsDealt) {
            downstream.emit(value)
        }
    }
}
