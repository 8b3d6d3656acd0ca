/*
 * For each received id set, emits to upstream the games whose primaryId is absent from it; an
 * empty set passes every game on.
 */
package app.shareable

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.FlowCollector

class ShareableGamesFilter(
    val upstream: FlowCollector<List<AbstractGameAddress>>,
    val games: List<AbstractGameAddress>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        upstream.emit(games.filterNot { it.primaryId in value })
    }

}
