/*
 * Turns a flow of untyped lists into game-address lists: each collection collects the source once
 * through a new OngoingGamesMapper wrapping the downstream collector.
 */
package app.shareable

import io.brivalia.client.entities.AbstractGameAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OngoingGamesFlow(
    private val source: Flow<List<*>>,
    private val service: ShareableLobbyService
) : Flow<List<AbstractGameAddress>> {
    override suspend fun collect(
        collector: FlowCollector<List<AbstractGameAddress>>
    ) {
        source.collect(OngoingGamesMapper(collector, service))
    }
}
