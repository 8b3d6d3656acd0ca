/*
 * Handles a batch of tournament addresses by adding each one to the multitable list through the
 * fragment's view model, in list order. An empty list changes nothing.
 */
package app.lobby2

import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.main.LobbyFragment

class LobbyTournamentCollector(private val fragment: LobbyFragment) : suspend (List<TournamentAddress>) -> Unit {
    override suspend operator fun invoke(gameAddressesList: List<TournamentAddress>) {
        gameAddressesList.forEach { gameAddress ->
            fragment.viewModel.addTableToMultitable(gameAddress)
        }
    }
}
