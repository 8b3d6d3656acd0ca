/*
 * Passes each TableState's id downstream to the wrapped collector, dropping the rest.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class TableStateMapFlow(private val upstream: FlowCollector<String>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        upstream.emit((value.id))
    }
}
