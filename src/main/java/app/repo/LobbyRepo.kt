/*
 * Serves lobby data polled from RPC services. observeAreas re-runs ObserveTablesSuspend with this
 * repo and the area ids. observeShareableLobbies polls the shareable lobby for tournaments and
 * switches each result into a flow built by TournamentsFlatMap. The repo also exposes the
 * tournament service, time provider and resource lookup as public fields, plus two blank values
 * for tournaments that have no data yet.
 */
package app.repo

import app.flow.pollingFlow
import app.lobby.LobbyService
import app.lobby.MultiTableTournament
import app.lobby.TournamentRegistrationClosed
import app.tournament.mtt.GeneralTournamentState
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.registry.RpcClient
import app.shareable.ShareableLobbyService
import app.shareable.ShareableTournamentService
import app.shareable.TournamentsSuspend
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

class LobbyRepo(
    rpcClient: RpcClient,
    private val shareableLobbyService: ShareableLobbyService,
    val tournamentService: ShareableTournamentService,
    val timeProvider: TimeProvider,
    val resourceProvider: ResourceLookup,
) {

    companion object {
        /**
         * Blank tournament with empty strings, zero, false flags, null optionals, closed
         * registration and the text "unknown" in one field.
         */
        val PLACEHOLDER_TOURNAMENT = MultiTableTournament(
            "",
            null,
            null,
            "",
            0,
            false,
            TournamentRegistrationClosed(),
            "unknown",
            null,
            null,
            null,
            null,
            false,
            null,
        )

        /** The general state of a tournament whose state has not come yet: zero start, levels and fund. */
        val EMPTY = GeneralTournamentState("", "", "", 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null)
    }

    val lobbyService = LobbyService(rpcClient, "Lobby")

    fun observeAreas(areaIds: List<String>) =
        pollingFlow {
            ObserveTablesSuspend(
                repo = this,
                names = areaIds
            )()
        }


    /**
     * flatMapLatest cancels the previous TournamentsFlatMap flow whenever a new poll result
     * arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeShareableLobbies(areaIds: List<String>) =
        // Subscribed anew after its session closes, as the tables above: the shared `tournaments` flow stops for good then.
        pollingFlow { TournamentsSuspend(shareableLobbyService, areaIds)() }.flatMapLatest(
            TournamentsFlatMap(
                lobby = this
            )::invoke
        )
}
