/*
 * Forwards each emitted map downstream as the list of its values, in map iteration order, with the
 * keys dropped.
 */
package io.brivalia.client.jsonrpc

import kotlinx.coroutines.flow.FlowCollector

class HandleSubscriptionMessagesMapCollector(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<Map<String, String>> {
    override suspend fun emit(value: Map<String, String>) = collector.emit(value.values.toList())
}
