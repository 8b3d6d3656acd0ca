/*
 * Maps each optional hand to its boards list, and passes null on when no hand is present.
 */
package app.table.flow

import app.poker.model.Hand
import kotlinx.coroutines.flow.FlowCollector

class SeatListCollector(
    val downstream: FlowCollector<List<*>?>
) : FlowCollector<Hand?> {
    override suspend fun emit(value: Hand?) {
        downstream.emit(value?.boards)
    }
}
