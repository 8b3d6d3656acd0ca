/*
 * Callable adapter passing a connected session to the service's connect handler.
 */
package io.brivalia.client.jsonrpc

class SessionProviderOnConnected(
    private val receiver: KtorWebsocketService
) {
    suspend operator fun invoke(session: SharedSocketSession) = receiver.onSessionConnected(session)
}
