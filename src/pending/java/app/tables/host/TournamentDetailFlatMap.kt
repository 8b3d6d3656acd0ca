/*
 * Maps the current game address to a flow of tournament details. Every other kind of address
 * yields an empty map.
 */
package app.tables.host

import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class TournamentDetailFlatMap(private val owner: TablesHostTournamentVmLayer) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun flatten(upstream: Flow<AbstractGameAddress?>) = upstream.transformLatest { address ->
        emitAll(when (address) {
            is TournamentAddress -> owner.tournamentRepo.tournamentsApi.details.observe(address)
            // Both a missing address and a non-tournament address emit a single empty map and then
            // complete.
            null -> flowOf(emptyMap())
            else -> flowOf(emptyMap())
        })
    }
}
