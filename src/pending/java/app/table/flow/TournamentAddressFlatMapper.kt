/*
 * Forwards every value of one flow into the collector, with the flow chosen by the address: a
 * MultiSourceFlowAdapter when the address is null, otherwise the repo's tournament flows for that
 * address.
 */
package app.table.flow

import app.lobby2.MultiSourceFlowAdapter
import app.repo.TournamentRepo
import kotlinx.coroutines.flow.emitAll
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector

class TournamentAddressFlatMapper(
    private val repo: TournamentRepo
) {
    suspend fun invoke(
        collector: FlowCollector<Any>,
        value: TournamentAddress?
    ) {
        // Suspends until the chosen flow completes.
        collector.emitAll(if (value == null) {
                MultiSourceFlowAdapter(4, null)
            } else {
                repo.getTournamentsApi().getTournamentFlows()
                    .forAddress(value)
            })
    }
}
