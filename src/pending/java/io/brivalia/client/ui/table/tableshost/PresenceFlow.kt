package io.brivalia.client.ui.table.tableshost

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.i0_2

internal class PresenceFlow(
    private val viewModel: TablesHostViewModel,
    private val source: i0_2<TableState?>,
) : Flow<Boolean> {

    /**
     * Each collection wraps the downstream collector, mapping every source state to a sit-out
     * flag.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.B.collect(
            PresenceCollector(viewModel, collector)
        )
    }
}
