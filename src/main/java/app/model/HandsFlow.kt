/*
 * Exposes the response StateFlow as text by passing each response through HandsMapCollector, which
 * emits the pfr value as a percentage or a dash. A StateFlow never completes, so collection runs
 * until it is cancelled.
 */
package app.model

import io.brivalia.client.network.stats.AtTableResponse
import kotlinx.coroutines.flow.StateFlow

internal class HandsFlow(
    private val source: StateFlow<AtTableResponse?>
) : kotlinx.coroutines.flow.Flow<String> {
    /**
     * Values from source are formatted by HandsMapCollector.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String>) {
        source.collect(HandsMapCollector(collector))
    }
}
