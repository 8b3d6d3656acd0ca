/*
 * Re-emits the size of each list collected from a PotSizeFlow, wrapping the downstream collector
 * in a SizeCollector.
 */
package io.brivalia.client.ui.table.tableshost

import io.brivalia.client.ui.table.helper.PotSizeFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SizeFlow(val flow: PotSizeFlow) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = flow.collect(SizeCollector(collector) as FlowCollector<Any?>)
}
