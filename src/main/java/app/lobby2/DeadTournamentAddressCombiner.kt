/*
 * Emits the addresses whose Boolean at the same index is true. zip stops at the shorter input, so
 * extra addresses or flags are ignored, and an empty input emits an empty list.
 */
package app.lobby2

import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.flow.FlowCollector

internal class DeadTournamentAddressCombiner(
    private val tournaments: List<TournamentAddress>
) : suspend (FlowCollector<List<TournamentAddress>>, Array<Boolean>) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<List<TournamentAddress>>,
        storage: Array<Boolean>
    ) {
        tournaments
            .zip(storage)
            .filter { it.second }
            .map { it.first }
            .let { collector.emit(it) }

    }
}
