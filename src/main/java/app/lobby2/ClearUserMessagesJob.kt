/*
 * Passes the id of each lobby table whose durationMs is set and at most 1,000 to
 * loadMessagesByTable, one call at a time in lobby order.
 */
package app.lobby2

import io.brivalia.client.ui.main.LobbyViewModel

import app.lobby3.LobbyItem

class ClearUserMessagesJob(private val viewModel: LobbyViewModel) : Job<Unit>() {
    override suspend fun run() {
        val tables = viewModel.lobbyItems.value
        val tablesToClear = tables.map { item ->
            (item as? LobbyItem.TableLobbyItem)?.let { table ->
                table.tableId.takeIf { table.durationMs != null && table.durationMs <= 1_000 }
            }
        }
        // Non-table items and tables that fail the duration test map to null and are skipped here,
        // as are empty ids.
        tablesToClear.forEach { tableId ->
            if (!tableId.isNullOrEmpty()) {
                viewModel.userInfoRepository.remoteApi.loadMessagesByTable(tableId)
            }
        }
    }
}
