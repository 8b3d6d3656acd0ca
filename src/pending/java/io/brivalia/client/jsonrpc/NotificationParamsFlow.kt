/*
 * Decodes each incoming frame as a JSON-RPC notification and emits its params. It emits null when
 * the params carry nothing and the data types do not allow empty params, so every message yields
 * exactly one value.
 */
package io.brivalia.client.jsonrpc

import app.registry.decode
import rpc.JsonRpcParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NotificationParamsFlow(
    private val upstream: Flow<SharedSocketSession.IncomingMessage>,
    private val service: KtorWebsocketService,
    private val dataTypes: List<Any?>
) : Flow<JsonRpcParams?> {

    override suspend fun collect(collector: FlowCollector<JsonRpcParams?>) {
        upstream.collect { (frame) ->
            val params = service.jsonRpcMarshaller.parseJsonRpcNotification(
                frame.decode(),
                dataTypes
            ).params as JsonRpcParams?

            val valueFromNamedParams = params?.namedParams
            val valueFromPositionalParams = params?.positionalParams

            // Example: empty named params, null positional params and canBeEmpty false give null.
            // A missing params object with canBeEmpty true still emits null.
            val emitValue = valueFromNamedParams?.isNotEmpty() == true ||
                    valueFromPositionalParams?.isNotEmpty() == true ||
                    service.canBeEmpty(dataTypes)

            collector.emit(if (emitValue) params else null)

        }
    }

}
