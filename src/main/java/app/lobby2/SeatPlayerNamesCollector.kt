/*
 * Reshapes a list of pocket cards into exactly six card slots. With two entries the output is [c0,
 * c1, null, null, null, null], and entries past six are dropped.
 */
package app.lobby2

import app.poker.model.PocketCard
import kotlinx.coroutines.flow.FlowCollector

class SeatPlayerNamesCollector(
    private val downstream: FlowCollector<List<com.gazeborpc.gazebo.tables.poker.Card?>>
) : FlowCollector<List<PocketCard?>> {
    override suspend fun emit(value: List<PocketCard?>) {
        val list = List(6) { index ->
            value.getOrNull(index)?.card
        }
        downstream.emit(list)
    }
}
