/*
 * Turns each upstream table state into the seat at one fixed index. It is a cold flow, so it
 * collects upstream only when it is collected itself.
 */
package app.table.animation

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PotWinnerFlow(
    private val tableStateFlow: Flow<TableState>,
    private val seatIndex: Int,
): Flow<OccupiedSeat?> {
    override suspend fun collect(collector: FlowCollector<OccupiedSeat?>) {
        val collectorWrapper = object : FlowCollector<TableState> {
            override suspend fun emit(value: TableState) {
                // Null when the index is out of range or the seat is not an OccupiedSeat.
                collector.emit(value.seats.getOrNull(seatIndex) as? OccupiedSeat)
            }
        }

        tableStateFlow.collect(collectorWrapper)
    }
}
