/*
 * Maps each membership value to true only for InQueue; OutOfQueue and null both give false.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.FlowCollector

class InQueueCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<QueueMembership?> {
    override suspend fun emit(value: QueueMembership?) = downstream.emit(value == QueueMembership.InQueue)
}
