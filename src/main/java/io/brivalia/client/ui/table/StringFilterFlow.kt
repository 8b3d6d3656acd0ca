/*
 * Relays only the String values StatusTextFlow emits, silently dropping null and every non-String
 * value.
 */
package io.brivalia.client.ui.table

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFilterFlow(private val statusTextFlow: StatusTextFlow) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        statusTextFlow.collect(StringFilterCollector(collector))
    }
}
