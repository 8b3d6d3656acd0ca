/*
 * Presents a StateFlow of optional durations as a flow of display strings, formatting each value
 * through a CountdownTextMapper created per collection.
 */
package io.brivalia.client.ui.table.tableshost

import app.poker.ui.ResourceLookup
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class CountdownTextFlow(
    private val source: StateFlow<Duration?>,
    private val resources: ResourceLookup
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Because the source is a StateFlow, this collect never completes normally and ends only
        // when the collecting coroutine is cancelled.
        source.collect(CountdownTextMapper(collector, resources))
    }
}
