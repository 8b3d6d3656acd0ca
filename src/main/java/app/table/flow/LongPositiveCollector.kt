/*
 * Maps each table state to whether its ante is above zero. A null ante counts as zero, so it emits
 * false.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class LongPositiveCollector(private val upstream: FlowCollector<Boolean>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val result: Boolean = (value.anteAmount ?: 0L) > 0L
        upstream.emit(result)
    }
}
