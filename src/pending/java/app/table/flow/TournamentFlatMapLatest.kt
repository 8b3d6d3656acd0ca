/*
 * Emits the participant lists for a tournament address from the repository into the collector. A
 * null address sends a MultiSourceFlowAdapter built with 4 and null instead.
 */
package app.table.flow

import app.lobby2.MultiSourceFlowAdapter
import app.repo.TournamentRepo
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class TournamentFlatMapLatest(private val repository: TournamentRepo) {
    suspend fun invoke(collector: FlowCollector<List<TournamentParticipants>>, address: TournamentAddress?) {
        val target = if (address == null) {
            MultiSourceFlowAdapter<List<TournamentParticipants>>(4, null)
        } else {
            repository.observeParticipants(address)
        }
        // Suspends for as long as the chosen flow keeps emitting.
        collector.emitAll(target)
    }
}
