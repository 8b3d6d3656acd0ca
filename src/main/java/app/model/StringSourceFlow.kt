package app.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import io.brivalia.client.network.stats.AtTableResponse
import kotlinx.coroutines.flow.StateFlow

/**
 * A [Flow] of [String] values mapped from the flow held by [source].
 */
internal class StringSourceFlow(val source: StateFlow<AtTableResponse?>) : Flow<String?> {
    /**
     * Values come from the flow source, each passed through a StringSourceCollector.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(StringSourceCollector(collector))
    }
}
