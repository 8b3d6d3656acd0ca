package app.repo

import app.lobby.model.LobbyService
import app.lobby.model.TableCreationRequirements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class TableRequirementsFetcher(
  private val repo: CreateTableRepo
) {
  suspend fun fetch(): Flow<TableCreationRequirements> {
    // Each fetch builds a new LobbyService on the repo's RPC client and queries it once.
    val lobbyService = LobbyService(repo.rpc, "LobbyManager")

    val requirements = lobbyService.getTableCreationRequirements()

    return flowOf(requirements)
  }
}
