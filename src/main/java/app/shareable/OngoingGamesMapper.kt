/*
 * Maps each upstream list to game addresses, emitting exactly one list downstream per input list.
 */
package app.shareable

import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.CashGameAddress
import io.brivalia.client.entities.TournamentGameAddress
import kotlinx.coroutines.flow.FlowCollector
import app.lobby.UserTableInfoV2
import app.lobby.UserTournamentInfo

internal class OngoingGamesMapper(
    private val collector: FlowCollector<List<AbstractGameAddress>>,
    private val service: ShareableLobbyService
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // Cash addresses come first, then tournament addresses, each in source order; an empty or
        // unrelated list still emits an empty list.
        collector.emit(
            (value.filterIsInstance<UserTableInfoV2>().map { CashGameAddress(it.tableId, it.referrerId) }
                    + value.filterIsInstance<UserTournamentInfo>().map { TournamentGameAddress(it.tournamentId, it.referrerId) })
        )
    }
}
