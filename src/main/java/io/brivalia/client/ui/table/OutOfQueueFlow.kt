/*
 * Boolean view of a membership StateFlow that emits true while OutOfQueue and false for InQueue or
 * null, once per collected value.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class OutOfQueueFlow(private val source: StateFlow<QueueMembership?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(OutOfQueueCollector(collector))
}
