/*
 * Maps a flow of GameType sets to lists. Each collect wraps the downstream collector in
 * GameTypeListFlowCollector, which puts each set in order.
 */
package app.lobby2

import io.brivalia.client.ui.util.GameType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GameTypeListFlow(
    private val source: Flow<Set<GameType>>
) : Flow<List<GameType>> {
    override suspend fun collect(collector: FlowCollector<List<GameType>>) {
        source.collect(GameTypeListFlowCollector(collector))
    }
}
