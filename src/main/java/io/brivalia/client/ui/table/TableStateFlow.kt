/*
 * Turns a TableState flow into a BetParams flow: each collection collects the source through
 * BetParamsCollector, which forwards to the given collector.
 */
package io.brivalia.client.ui.table

import app.table.flow.BetParams
import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TableStateFlow(private val source: Flow<TableState>) : Flow<BetParams?> {

    override suspend fun collect(collector: FlowCollector<BetParams?>) {
        source.collect(BetParamsCollector(collector))
    }
}
