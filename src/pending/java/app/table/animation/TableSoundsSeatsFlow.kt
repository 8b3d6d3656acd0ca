/*
 * For each upstream table state, emits the table version with the indices of occupied seats that
 * have checked or hold a positive bet, in seat order.
 */
package app.table.animation

import app.poker.model.OccupiedSeat
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TableSoundsSeatsFlow(private val downstream: Flow<TableState>): Flow<SeatIndices> {
    override suspend fun collect(collector: FlowCollector<SeatIndices>) {
        val collectorWrapper = object : FlowCollector<TableState> {
            override suspend fun emit(value: TableState) {
                // Non-occupied seats are dropped first, so the later cast always holds. Each index
                // is read from the seat itself, not from its position in the list.
                collector.emit(
                    SeatIndices(
                        version = value.version,
                        value.seats
                            .asSequence()
                            .filter { seat ->
                                seat is OccupiedSeat
                            }
                            .filter { seat ->
                                (seat as OccupiedSeat).checkStatus == OccupiedSeat.CheckStatus.CHECKED || seat.bet > 0
                            }
                            .map { seat ->
                                seat.index
                            }
                            .toList()
                    )
                )
            }
        }

        // Upstream is collected afresh for each collector of this flow.
        downstream.collect(collectorWrapper)
    }
}
