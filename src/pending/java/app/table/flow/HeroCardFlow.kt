package app.table.flow

import app.poker.model.PocketCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the hero card at index from each list in source.B, or null when absent.
 */
class HeroCardFlow(
    private val source: kotlinx.coroutines.flow.i0_2,
    private val index: Int,
) : Flow<PocketCard?> {

    override suspend fun collect(collector: FlowCollector<PocketCard?>) {
        source.B.collect(HeroCardCollector(collector, index))
    }
}
