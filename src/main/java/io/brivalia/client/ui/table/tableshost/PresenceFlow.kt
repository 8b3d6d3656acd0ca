/*
 * Exposes a table-state StateFlow as a Boolean flow of SitOut availability, built for each
 * collector by a fresh PresenceCollector.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal class PresenceFlow(
    private val viewModel: TablesHostViewModel,
    private val source: StateFlow<TableState?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Suspends until cancelled, since StateFlow collection never ends.
        source.collect(
            PresenceCollector(viewModel, collector)
        )
    }
}
