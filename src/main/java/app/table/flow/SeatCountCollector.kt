/*
 * Wraps the full size of each state's seats list in TableParams, whatever each seat's type.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class SeatCountCollector(private val upstream: FlowCollector<TableViewModel.TableParams>) :
    FlowCollector<TableState> {
    override suspend fun emit(state: TableState) =
        upstream.emit(TableViewModel.TableParams(state.seats.size))
}
