/*
 * Turns a stream of table states into strings, one per state, built by StringMappedFlowCollector.
 */
package io.brivalia.client.ui.table

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringMappedFlow(val source: Flow<TableState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(StringMappedFlowCollector(collector))
    }
}
