/*
 * Forwards each table state's name field to the wrapped collector, one emission per state, null
 * included.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class PlayerNameMapCollector(private val upstream: FlowCollector<String?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val tableName: String? = value.name
        upstream.emit(tableName)
    }
}
