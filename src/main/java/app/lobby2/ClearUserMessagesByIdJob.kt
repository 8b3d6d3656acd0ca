package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

class ClearUserMessagesByIdJob(
    private val viewModel: LobbyViewModel,
    private val userId: String) : Job<Unit>()
{
    override suspend fun run() {
        // Passes the user id straight to the DAO's delete (loadMessagesByTable), with no check for an empty id.
        viewModel.userInfoRepository.remoteApi.loadMessagesByTable(userId)
    }
}
