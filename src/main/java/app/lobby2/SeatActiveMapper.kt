/*
 * Emits true only for a non-null seat whose pocket cards are folded; null seats or null cards emit
 * false.
 */
package app.lobby2

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.FlowCollector

internal class SeatActiveMapper(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        upstream.emit(value != null && value.pocketCards?.areCardsFolded == true)
    }
}
