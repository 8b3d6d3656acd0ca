/*
 * Reduces each command-variant list to a single QueueMembership and emits one value for every
 * list, so downstream flows get an update on each table state.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import command.InQueueVariant
import command.OutOfQueueVariant
import kotlinx.coroutines.flow.FlowCollector

class QueueMembershipCollector(private val downstream: FlowCollector<QueueMembership?>) : FlowCollector<List<AbstractCommandVariant>> {
    override suspend fun emit(value: List<AbstractCommandVariant>) {
        // An in-queue variant wins over an out-of-queue one; neither means no membership info
        val membership = when {
            value.any { it is InQueueVariant } -> QueueMembership.InQueue
            value.any { it is OutOfQueueVariant } -> QueueMembership.OutOfQueue
            else -> null
        }
        // A null is still emitted, so the InQueue and OutOfQueue flows report false instead of
        // keeping their previous value.
        downstream.emit(membership)
    }
}
