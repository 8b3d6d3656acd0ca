package app.model

import kotlinx.coroutines.flow.i0_2

class HandsFlow(
    private val source: i0_2
) : kotlinx.coroutines.flow.Flow<String> {
    /**
     * Values from source.B are formatted by HandsMapCollector.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
        source.B.collect(HandsMapCollector(collector))
    }
}
