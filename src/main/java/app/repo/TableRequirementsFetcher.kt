/*
 * Loads the table-creation requirements and exposes them as a Flow. Each fetch builds a new
 * LobbyService on the repo's RPC client, asks it for the requirements, and wraps the result in a
 * MultiSourceFlowAdapter.
 */
package app.repo

import app.lobby.model.LobbyService
import app.lobby2.MultiSourceFlowAdapter
import app.lobby.model.TableCreationRequirements
import kotlinx.coroutines.flow.Flow

class TableRequirementsFetcher(
  private val repo: CreateTableRepo
) {
  @Suppress("UNCHECKED_CAST")
  suspend fun fetch(): Flow<TableCreationRequirements> {
    val lobbyService = LobbyService(repo.rpc, "LobbyManager")

    val requirements = lobbyService.getTableCreationRequirements()

    // The cast is unchecked, so a mismatched element type surfaces only when items are collected.
    return MultiSourceFlowAdapter(4, requirements) as Flow<TableCreationRequirements>
  }
}
