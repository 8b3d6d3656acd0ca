/*
 * Emits, for each table state, whether the hero sits at this seat view model's index.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState

class SeatByteMapEmitter(
    private val downstream: FlowCollector<Boolean>,
    private val expected: SeatViewModel,
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val heroSeat = value.heroSeatIndex
        // The index is narrowed to a byte before comparing, and a null hero seat always yields
        // false.
        downstream.emit(heroSeat != null && heroSeat == expected.seatIndex.toByte())
    }
}
