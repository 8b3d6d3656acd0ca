/*
 * Derives queue membership from each PlayerListFlow command list: InQueue, OutOfQueue, or null
 * when neither variant is present.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueueMembershipFlow(private val source: PlayerListFlow) : Flow<QueueMembership?> {
    override suspend fun collect(collector: FlowCollector<QueueMembership?>) = source.collect(QueueMembershipCollector(collector))
}
