/*
 * Turns each table state into a Boolean and forwards it: true when any of its command variants is
 * a leave command, false for a null state or when none matches.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.command.LeaveCommand as OtherPresenceVariant
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

internal class OtherPresenceCollector(
    viewModel: TablesHostViewModel,
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<TableState?> {

    override suspend fun emit(value: TableState?) {
        val otherPresence = value?.commandVariants
            ?.firstOrNull { it is OtherPresenceVariant }
        downstream.emit(otherPresence != null)
    }
}
