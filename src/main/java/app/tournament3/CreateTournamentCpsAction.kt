package app.tournament3

import app.lobby.model.LobbyService
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reports success with the created tournament id, or failure, through callback exactly
 * once unless the calling coroutine is cancelled.
 */
internal suspend fun CreateTournamentViewModel.createTournamentCpsAction(
    callback: (Result<String>) -> Unit
) {
    try {
        val request = buildRequest()
        // A null request is reported as a failure rather than sent.
        if (request == null) {
            callback(Result.failure(IllegalStateException("Tournament creation failed")))
            return
        }
        val tournamentId = LobbyService(createTableRepo.rpc, "LobbyManager")
            .createTournament(params = request)
        callback(Result.success(tournamentId))
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        callback(Result.failure(e))
    }
}
