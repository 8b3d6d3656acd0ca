/*
 * Adapts a flow of maps into a flow of value lists; each collection wraps its collector in a new
 * HandleSubscriptionMessagesMapCollector.
 */
package io.brivalia.client.jsonrpc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HandleSubscriptionMessagesMapFlow(
    private val source: Flow<Map<String, String>>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) =
        source.collect(HandleSubscriptionMessagesMapCollector(collector))
}
