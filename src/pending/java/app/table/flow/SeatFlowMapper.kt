/*
 * Emits true when the active seat index equals the hero seat's position. When both are null, it
 * also emits true, because null equals null.
 */
package app.table.flow

import N3.TableState
import kotlinx.coroutines.flow.FlowCollector

internal class SeatFlowMapper(private val upstream: FlowCollector<Boolean>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val seatIndex = value.activeSeat()?.toInt()
        val seatNumberValue = value.heroSeat()?.position()?.toInt()
        upstream.emit(seatIndex == seatNumberValue)
    }
}
