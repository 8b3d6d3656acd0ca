/*
 * Builds a property map for a table or tournament picked in the lobby and sends it through
 * TrackerApi.trackTournament, with the current user's id added from AuthService. Both methods
 * suspend because currentUser is a suspend call, so callers need a coroutine.
 */
package analytics

import app.lobby3.LobbyItem
import auth.AuthService

class LobbyEventTracker(
    private val analytics: TrackerApi,
    private val userRepository: AuthService
) {

    suspend fun trackSelectedTable(
        item: LobbyItem.TableLobbyItem,
        position: Int,
        tablesInLobby: Int
    ) {
        val user = userRepository.currentUser(false)
        val params = mapOf(
            "id" to item.tableId,
            "userId" to (user?.id ?: ""),
            "gameType" to item.gameType,
            "bigBlind" to item.bigBlind,
            "smallBlind" to item.smallBlind,
            "tableSize" to item.size,
            "freeSeatsCount" to item.size?.let { it - (item.playerCount ?: 0) },
            "occupiedSeatsCount" to item.playerCount,
            "quality" to item.quality,
            "positionInLobby" to position,
            "tablesInLobby" to tablesInLobby
        )
        analytics.trackTournament(params, "SelectedTable")
    }

    suspend fun trackSelectedTournament(
            item: LobbyItem.TournamentLobbyItem,
            position: Int,
            tablesInLobby: Int
    ) {
        val user = userRepository.currentUser(false)
        val params = mapOf(
            "id" to item.tournamentId,
            "userId" to (user?.id ?: ""),
            "gameType" to item.displayName,
            "occupiedSeatsCount" to item.participants,
            "positionInLobby" to position,
            "tournamentInLobby" to tablesInLobby
        )
        analytics.trackTournament(params, "SelectedTournament")
    }

    companion object
}
