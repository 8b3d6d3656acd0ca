/*
 * When run, refreshes the view model's credentials through authService, passing true.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

internal class LobbyOnStartContinuation(
    private val viewModel: LobbyViewModel,
) {
    suspend fun run() {
        viewModel.authService.refreshCredentials(true)
    }
}
