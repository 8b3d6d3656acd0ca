package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

/**
 * True only for InQueue; null and OutOfQueue both map to false.
 */
class InQueueFlow(private val source: i0_2<QueueMembership?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.B.collect(InQueueCollector(collector))
}
