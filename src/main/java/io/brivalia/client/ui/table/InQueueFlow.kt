/*
 * Boolean view of a membership StateFlow that emits true while InQueue and false otherwise, once
 * for each collected value.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class InQueueFlow(private val source: StateFlow<QueueMembership?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(InQueueCollector(collector))
}
