/*
 * Forwards true for each table state whose command variants include a SitOut command, and false
 * when the state is null or holds none.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.command.SitOut
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

internal class PresenceCollector(
    viewModel: TablesHostViewModel,
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<TableState?> {

    override suspend fun emit(value: TableState?) {
        val sitOutVariant = value?.commandVariants
            ?.firstOrNull { it is SitOut }
        downstream.emit(sitOutVariant != null)
    }
}
