/*
 * Turns a stream of sort orders into booleans that say whether each one equals sortBy. Every
 * collect starts a new collection of upstream through IsSortByCollector.
 */
package app.gamedata

import io.brivalia.client.ui.gamedata.GameDataSortedBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsSortByFlow(private val upstream: Flow<GameDataSortedBy>, private val sortBy: GameDataSortedBy) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        this.upstream.collect(IsSortByCollector(collector, sortBy))
    }
}
