package app.model

import kotlinx.coroutines.flow.i0_2

class PfrFlow(
    private val source: i0_2
) : kotlinx.coroutines.flow.Flow<String> {
    /**
     * Values from source.B are formatted by PfrMapCollector.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
        source.B.collect(PfrMapCollector(collector))
    }
}
