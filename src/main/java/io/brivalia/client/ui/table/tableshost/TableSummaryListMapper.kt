/*
 * Emits exactly one value per incoming list, so an empty list, or one without accepted re-buy
 * requests, still produces a null emission.
 */
package io.brivalia.client.ui.table.tableshost

import app.tournament.TournamentRequest
import app.tournament3.ReBuyConfigs
import kotlinx.coroutines.flow.FlowCollector

// Emits the re-buy configuration of the first accepted re-buy request, or null if there is none.
class TableSummaryListMapper(
    private val collector: FlowCollector<ReBuyConfigs?>
) : FlowCollector<List<TournamentRequest>> {

    override suspend fun emit(value: List<TournamentRequest>) {
        // Every accepted request is mapped before firstOrNull picks one. Three accepted requests
        // build three ReBuyConfigs and keep only the first, so list order decides which one is
        // emitted.
        val firstConfig = value
            .filterIsInstance<TournamentRequest.AcceptReBuyRequest>()
            .map { request ->
                ReBuyConfigs(
                    amount = request.amount,
                    rake = request.rake,
                    endAtMs = request.endAtMs,
                    reBuysLeft = request.reBuysLeft
                )
            }
            .firstOrNull()

        collector.emit(firstConfig)
    }
}
