/*
 * Turns a stream of table states into booleans, one per state, by wrapping each collection in a
 * BooleanPropertyFlowCollector.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPropertyFlow(val source: Flow<TableState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanPropertyFlowCollector(collector))
    }
}
