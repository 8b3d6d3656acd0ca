package app.repo

import app.shareable.ShareableLobbyService
import app.shareable.ShareableOngoingGames
import io.brivalia.client.entities.TableAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.tables.host.TournamentGameAddressMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class OngoingGamesManager(val ongoingGamesFacade: ShareableOngoingGames, val shareableLobbyService: ShareableLobbyService) {
    fun replaceAddress(address: TableAddress) {
        // Unselect first
        ongoingGamesFacade.selectedGames.value = ongoingGamesFacade.selectedGames.value - address.primaryId

        val preUpdate = ongoingGamesFacade.hiddenGames.value
        // The selection is removed even when the exact address is already hidden.
        if (preUpdate.any { it == address }) return
        // Drops any hidden entry with the same primaryId before adding, so each primaryId appears
        // at most once.
        ongoingGamesFacade.hiddenGames.value = preUpdate.filterNot { it.primaryId == address.primaryId }.toMutableSet().apply {
            add(address)
        }
    }

    suspend fun containsTable(tableId: String): Boolean {
        val current = ongoingGamesFacade.getOngoingGames().first()
        // A table already among the ongoing games gives false; otherwise true once three or more
        // games are ongoing.
        if (current.any { (it.address as? TableAddress)?.tableId == tableId }) return false
        return current.size >= 3
    }

    fun reset() {
        ongoingGamesFacade.hiddenGames.value = emptySet()
        ongoingGamesFacade.selectedGames.value = emptySet()
    }

    /**
     * The user's table among the games that the server lists for them (the lobby service's ongoing games: the tables they
     * sit at), as the server gives them when asked, once per collection (the main view model asks again on each resume and
     * opens it); a table only watched, as a lobby row's, is not among them (the lobby opens the host on it itself).
     */
    fun tableEvents(): Flow<TableAddress?> =
        shareableLobbyService.userGames().take(1).map { games -> games.firstNotNullOfOrNull { it as? TableAddress } }

    /** The user's tournaments among the ongoing games. */
    val joinedActiveTournaments = flow { ongoingGamesFacade.getOngoingGames().collect(TournamentGameAddressMapper(this)) }

    companion object
}
