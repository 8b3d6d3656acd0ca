/*
 * Turns a StateFlow of table states into flags telling whether an auto buy-in command is present,
 * via SpecialEventPresenceMapper; the view model is only handed on.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SpecialEventPresenceFlow(
    private val source: StateFlow<TableState?>,
    private val viewModel: TablesHostViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SpecialEventPresenceMapper(collector, viewModel))
    }
}
