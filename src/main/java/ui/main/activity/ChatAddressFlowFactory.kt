package ui.main.activity

import app.lobby2.MappedBetFlow
import app.repo.ChatRepo
import app.tournament.TournamentTableFlow
import app.util2.shareInScope
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TableAddress
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.flow.flowOf

/**
 * Maps a game address to a shared flow: tournaments follow their current table, tables use their own id.
 */
internal fun chatAddressFlowFactory(repo: ChatRepo) = { address: AbstractGameAddress ->
    val flow = when (address) {
        is TournamentGameAddress -> {
            // Tournament chat follows the tournament's current table through its observed tables;
            // each call builds a new flow shared in repo.coroutineScope.
            val tables = repo.tableFlow.tables.observe(address)
            ChatRepo.SharedTableIdFlow(MappedBetFlow(TournamentTableFlow(tables, address), 1))
        }
        else -> flowOf((address as TableAddress).tableId)
    }
    flow.shareInScope(repo.coroutineScope)
}
