package app.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

/**
 * A [Flow] of [String] values mapped from the flow held by [source].
 */
class StringSourceFlow(val source: i0_2) : Flow<String?> {
    /**
     * Values come from the flow in source.B, each passed through a StringSourceCollector.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.B.collect(StringSourceCollector(collector))
    }
}
