/*
 * Filters incoming socket messages and passes on only those whose JSON-RPC method is notify.
 */
package io.brivalia.client.jsonrpc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NotifyMessagesFlow(
    private val upstream: Flow<SharedSocketSession.IncomingMessage>
) : Flow<SharedSocketSession.IncomingMessage> {

    override suspend fun collect(collector: FlowCollector<SharedSocketSession.IncomingMessage>) {
        upstream.collect { message ->
            val (_, frameJsonRpcObject) = message
            // The first component of the message is ignored; only the method field of the JSON-RPC
            // object decides.
            if (frameJsonRpcObject.optString("method") == "notify") {
                collector.emit(message)
            }
        }
    }

}
