/*
 * Maps each table state to the hero's seat, emitting null when the hero index is null or outside
 * the seat list.
 */
package app.table.flow

import app.poker.model.Seat
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

internal class BlindLevelMapper(private val upstream: FlowCollector<Seat?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        upstream.emit(value.heroSeatIndex?.let { value.seats.getOrNull(it.toInt()) })
    }
}
