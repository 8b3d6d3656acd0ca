/*
 * Collector that emits true only when the seat is present, has pocket cards and areCardsFolded is
 * true; otherwise false.
 */
package app.table.flow

import app.poker.model.OccupiedSeat
import kotlinx.coroutines.flow.FlowCollector

internal class SeatFlagFlow(private val source: FlowCollector<Boolean>) : FlowCollector<OccupiedSeat?> {
    override suspend fun emit(value: OccupiedSeat?) {
        source.emit(value?.pocketCards?.areCardsFolded == true)
    }
}
