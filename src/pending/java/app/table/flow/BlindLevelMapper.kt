package app.table.flow

import N3.Seat
import N3.TableState
import kotlinx.coroutines.flow.FlowCollector

internal class BlindLevelMapper(private val upstream: FlowCollector<Seat?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        // Passes on the hero seat, which is null when the table state has none.
        upstream.emit(value.heroSeat())
    }
}
