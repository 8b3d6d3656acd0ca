/*
 * Follows the pause state of the current tournament as (previous, current) pairs and maps them
 * through PairMappingFlow. A new address restarts the whole chain.
 */
package app.tables.host

import app.table.flow.PairMappingFlow
import app.table.flow.StateMappingFlow
import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

class TournamentStateFlatMap(private val owner: TablesHostTournamentVmLayer) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun flatten(upstream: Flow<AbstractGameAddress?>) = upstream.transformLatest { address ->
        val tournamentAddress = address?.toTournamentAddress()
        // Only a tournament address starts observation; any other address emits a single null.
        emitAll(if (tournamentAddress != null) {
            val pauseStates = StateMappingFlow(owner.tournamentRepo.tournamentsApi.pauseState.observe(tournamentAddress), 1)
            // Pairs each state with the one before it
            val transitions = pauseStates.scan(Pair<Any?, Any?>(null, null)) { previous, state -> Pair(previous.second, state) }
            // The seed (null, null) comes first. Repeated pairs are dropped, so the states A, A, A
            // give (null, null), (null, A), (A, A), and the second (A, A) is removed.
            PairMappingFlow(transitions.distinctUntilChanged(), 1)
        } else flowOf(null))
    }
}
