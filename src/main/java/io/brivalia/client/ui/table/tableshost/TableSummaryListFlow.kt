/*
 * Reduces each list of tournament requests to the re-buy configuration of its first accepted
 * re-buy request, or null, through TableSummaryListMapper.
 */
package io.brivalia.client.ui.table.tableshost

import app.tournament.TournamentRequest
import app.tournament3.ReBuyConfigs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TableSummaryListFlow(
    private val source: Flow<List<TournamentRequest>>
) : Flow<ReBuyConfigs?> {
    override suspend fun collect(collector: FlowCollector<ReBuyConfigs?>) {
        source.collect(TableSummaryListMapper(collector))
    }
}
