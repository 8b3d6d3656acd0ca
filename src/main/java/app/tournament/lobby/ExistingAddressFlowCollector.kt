/*
 * Maps each Boolean emission to the view model's tournament address when true, or to null when
 * false, and forwards it downstream.
 */
package app.tournament.lobby

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector

class ExistingAddressFlowCollector(
    private val downstream: FlowCollector<TournamentAddress?>,
    private val viewModel: TournamentLobbyHostViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(viewModel.tournamentAddress.takeIf { value })
    }
}
