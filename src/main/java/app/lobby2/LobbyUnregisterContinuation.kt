/*
 * Unregisters from the tournament at the given address by delegating to the view model's
 * tournament repository.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import io.brivalia.client.entities.TournamentGameAddress

internal class LobbyUnregisterContinuation(
    private val viewModel: LobbyViewModel,
    private val address: TournamentGameAddress
) : Job<Unit>() {
    override suspend fun run() {
        viewModel.tournamentRepository.unregister(address)
    }
}
