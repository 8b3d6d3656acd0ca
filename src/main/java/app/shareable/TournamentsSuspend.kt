/*
 * Each call subscribes to tournaments for its filters via the lobby API and wraps the source in
 * TournamentsFlow.
 */
package app.shareable

internal class TournamentsSuspend(
    private val service: ShareableLobbyService,
    private val filters: List<String>
) {
    suspend operator fun invoke(): TournamentsFlow {
        val source = service.lobbyApi.subscribeToTournaments(filters)

        return TournamentsFlow(source = source)
    }
}
