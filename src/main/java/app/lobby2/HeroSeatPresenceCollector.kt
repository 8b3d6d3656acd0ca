/*
 * Emits true for each seat value whose winner is set; a null seat or a null winner emits false.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.FlowCollector

internal class HeroSeatPresenceCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as OccupiedSeat?)?.winner != null)
    }
}
