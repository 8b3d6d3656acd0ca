/*
 * Logs a subscription failure under a tag built from the first data type's name, then rethrows it
 * unchanged.
 */
package io.brivalia.client.jsonrpc

import extensions.logMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

class SubscriptionErrorHandler(
    private val types: List<KClass<*>>
) {
    suspend fun handle(
        collector: FlowCollector<List<Any?>>,
        throwable: Throwable
    ) {
        // types must be non-empty, or indexing it throws before logging.
        logMessage(tag = "${KtorWebsocketService.TAG} Subscription: ${types[0].simpleName}") {
            "Error: ${throwable.message}"
        }
        throw throwable
    }
}
