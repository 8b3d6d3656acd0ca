/*
 * Adapts a flow of tournament table state lists into optional flags, collecting through
 * FirstItemFlagMapper and producing one output per list.
 */
package io.brivalia.client.ui.table.tableshost

import app.tournament.mtt.TournamentTableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstItemFlagFlow(
    private val source: Flow<List<TournamentTableState>>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(FirstItemFlagMapper(collector))
    }
}
