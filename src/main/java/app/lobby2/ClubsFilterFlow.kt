/*
 * Turns a flow of Int-Boolean pairs into an Int flow, keeping each pair's first value when
 * collected.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClubsFilterFlow(
    private val source: Flow<Pair<Int, Boolean>>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ClubsFilterFlowCollector(collector))
    }
}
