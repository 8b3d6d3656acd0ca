/*
 * Each call opens a fresh user-games subscription through the service's lobby API.
 */
package app.shareable

internal class OngoingGamesSuspend(private val service: ShareableLobbyService) {
    suspend operator fun invoke() = service.lobbyApi.subscribeToUserGames()
}
