/*
 * Builds one start-time flow per tournament address and joins them into a combined flow. The whole
 * set is rebuilt whenever the address list changes.
 */
package app.tables.host

import app.table.flow.CombiningFlow
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class TournamentAddressesFlatMap(private val owner: TablesHostTournamentVmLayer) {
    fun flatten(upstream: Flow<List<TournamentAddress>>) = upstream.transformLatest { addresses ->
        val combiningFlow = if (addresses.isEmpty()) flowOf(emptyList()) else addresses.map {
            // Each start-time flow is tied to its address and to that tournament's observed info.
            StartTimeFlow(owner.tournamentRepo.observeTournamentInfo(it), it)
        }.toTypedArray().let { CombiningFlow(1, it) }
        // Since the block runs through transformLatest, a new address list cancels the collection
        // of the previous combined flow.
        emitAll(combiningFlow)
    }
}
