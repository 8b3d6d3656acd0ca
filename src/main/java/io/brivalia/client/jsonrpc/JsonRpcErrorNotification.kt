/*
 * Models an error notification whose params pair a subscription id with an optional JSON-RPC
 * error.
 */
package io.brivalia.client.jsonrpc

class JsonRpcErrorNotification<T>(
    val jsonrpc: String = "2.0",
    val method: String = "error",
    val params: SubscriptionError<T>?,
) {

    class SubscriptionError<E>(
        val subscriptionId: String,
        val error: JsonRpcError<E>?,
    )
}
