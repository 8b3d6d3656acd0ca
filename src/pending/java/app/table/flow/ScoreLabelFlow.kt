/*
 * Exposes a source as a flow of place labels by collecting it through a ScoreLabelCollector that
 * wraps each downstream collector.
 */
package app.table.flow

import app.flow.MelvaRioFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScoreLabelFlow(private val source: MelvaRioFlowSource) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ScoreLabelCollector(collector))
    }
}
