package app.repo

import app.shareable.ShareableLobbyService
import app.shareable.ShareableOngoingGames
import io.brivalia.client.entities.TableAddress
import kotlinx.coroutines.flow.first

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
        val current = ongoingGamesFacade.ongoingGames.first()
        // A table already among the ongoing games gives false; otherwise true once three or more
        // games are ongoing.
        if (current.any { (it.address as? TableAddress)?.tableId == tableId }) return false
        return current.size >= 3
    }

    fun reset() {
        ongoingGamesFacade.hiddenGames.value = emptySet()
        ongoingGamesFacade.selectedGames.value = emptySet()
    }

    companion object
}
