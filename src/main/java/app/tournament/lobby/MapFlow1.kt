/*
 * Ignores each incoming value and emits instead a TransformedFlow wrapping a ConvertedFlow over
 * the repository's current-area tournaments and the view model's tournament address, so downstream
 * gets a fresh flow per value.
 */
package app.tournament.lobby

import app.lobby2.ConvertedFlow
import app.lobby2.TransformedFlow
import kotlinx.coroutines.flow.FlowCollector

private class MapFlow1(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: TournamentLobbyHostViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        upstream.emit(
            TransformedFlow(
                ConvertedFlow(viewModel.tournamentRepo.currentAreaTournamentsFlow.getOrCreate(Unit), viewModel.tournamentAddress, 1),
                viewModel, 1,
            ),
        )
    }
}
