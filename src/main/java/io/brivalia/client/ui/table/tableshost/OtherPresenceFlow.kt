/*
 * Exposes a table-state StateFlow as a Boolean flow of leave-command availability, mapped for each
 * collector by OtherPresenceCollector.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal class OtherPresenceFlow(
    private val viewModel: TablesHostViewModel,
    private val source: StateFlow<TableState?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // StateFlow collection never ends, so this suspends until cancelled.
        source.collect(
            OtherPresenceCollector(viewModel, collector)
        )
    }
}
