/*
 * Each collection subscribes to the source StateFlow through HeroCardCollector and re-emits that
 * slot's card on every update. It never completes on its own.
 */
package app.table.flow

import kotlinx.coroutines.flow.StateFlow
import app.poker.model.PocketCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeroCardFlow(
    private val source: StateFlow<List<PocketCard>>,
    private val index: Int,
) : Flow<PocketCard?> {

    override suspend fun collect(collector: FlowCollector<PocketCard?>) {
        source.collect(HeroCardCollector(collector, index))
    }
}
