/*
 * Turns each table state into a flag for whether its first deposit event has type Deposit, via
 * DepositStateMapper; the view model is only passed on.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.model.TableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DepositStateFlow(
    private val source: StateFlow<TableState?>,
    private val viewModel: TablesHostViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DepositStateMapper(collector, viewModel))
    }
}
