/*
 * Emits hasRebuyRequests of the list's first element; an empty list emits null, and later elements
 * are never examined.
 */
package io.brivalia.client.ui.table.tableshost

import app.tournament.mtt.TournamentTableState
import kotlinx.coroutines.flow.FlowCollector

class FirstItemFlagMapper(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<List<TournamentTableState>> {
    override suspend fun emit(value: List<TournamentTableState>) {
        collector.emit(value.firstOrNull()?.hasRebuyRequests)
    }
}
