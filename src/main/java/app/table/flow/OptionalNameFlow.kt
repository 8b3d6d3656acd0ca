/*
 * Forwards the current hand's id for each TableState, or null when there is no hand.
 */
package app.table.flow

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class OptionalNameFlow(
    private val source: FlowCollector<String?>
) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        source.emit(value.hand?.id)
    }
}
