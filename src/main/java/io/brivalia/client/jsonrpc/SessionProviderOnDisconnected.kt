/*
 * Callable adapter forwarding a disconnect's optional code and reason to the service.
 */
package io.brivalia.client.jsonrpc

class SessionProviderOnDisconnected(
    private val receiver: KtorWebsocketService
) {
    suspend operator fun invoke(code: Short?, reason: String) =
        receiver.onSessionDisConnected(code, reason)
}
