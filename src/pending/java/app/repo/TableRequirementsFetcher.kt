package app.repo

import app.lobby.model.LobbyService
import app.lobby2.MultiSourceFlowAdapter

class TableRequirementsFetcher(
  private val repo: CreateTableRepo
) {
  suspend fun fetch(): MultiSourceFlowAdapter {
    // Each fetch builds a new LobbyService on the repo's RPC client and queries it once.
    val lobbyService = LobbyService(repo.rpc, "LobbyManager")

    val requirements = lobbyService.getTableCreationRequirements()

    return MultiSourceFlowAdapter(4, requirements)
  }
}
