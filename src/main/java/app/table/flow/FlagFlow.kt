/*
 * Forwards true for each TableState only when sameIPsAllowed is exactly false; true or null
 * forward false.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class FlagFlow(
    private val source: FlowCollector<Boolean>
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        source.emit(value.sameIPsAllowed == false)
    }
}
