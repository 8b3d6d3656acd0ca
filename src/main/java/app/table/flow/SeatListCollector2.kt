/*
 * Forwards only the seat list of each emitted table state, dropping every other field.
 */
package app.table.flow

import app.poker.model.Seat
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class SeatListCollector2(
    private val upstream: FlowCollector<List<Seat>>,
) : FlowCollector<TableState> {

    override suspend fun emit(value: TableState) {
        upstream.emit(value.seats)
    }
}
