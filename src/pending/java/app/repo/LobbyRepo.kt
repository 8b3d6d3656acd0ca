package app.repo

import app.flow.pollingFlow
import app.lobby.LobbyService
import app.lobby.MultiTableTournament
import app.lobby.TournamentSettings
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import app.registry.RpcClient
import app.shareable.ShareableLobbyService
import app.shareable.ShareableTournamentService
import com.google.android.gms.measurement.internal.CoroutineLauncher

class LobbyRepo(
    rpcClient: RpcClient,
    private val shareableLobbyService: ShareableLobbyService,
    private val tournamentService: ShareableTournamentService,
    private val timeProvider: TimeProvider,
    private val resourceProvider: ResourceLookup,
) {

    companion object {
        /**
         * Placeholder tournament with an empty key, zero start time and "unknown" currency;
         * compare against it rather than testing fields.
         */
        val EMPTY = MultiTableTournament(
            key = "",
            buyIn = null,
            value = null,
            status = "",
            startTimeMs = 0,
            seatStarted = false,
            settings = TournamentSettings(),
            currency = "unknown",
            null,
            null,
            null,
            null,
            false,
            null,
        )
    }

    private val lobbyService = LobbyService(rpcClient, "Lobby")

    /**
     * Polls with pollingFlow's default interval, querying all given areas in one
     * ObserveTablesSuspend call.
     */
    fun observeAreas(areaIds: List<String>) =
        pollingFlow {
            ObserveTablesSuspend(
                lobbyService = lobbyService,
                areas = areaIds
            )
        }


    /**
     * Each shareable lobby emission is mapped through TournamentsFlatMap, which receives the time
     * and resource providers it needs.
     */
    fun observeShareableLobbies(areaIds: List<String>) =
        CoroutineLauncher.flatMapFlow(
            shareableLobbyService.lobbies.observeLobbies(areaIds),
            TournamentsFlatMap(
                timeProvider = timeProvider,
                resourceProvider = resourceProvider
            )
        )
}
