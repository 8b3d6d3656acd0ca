/*
 * Adapts logIncomingErrorMessage into a function value, forwarding each incoming message
 * unchanged.
 */
package io.brivalia.client.jsonrpc

private class LogIncomingErrorMessageRef(private val receiver: KtorWebsocketService) :
        (SharedSocketSession.IncomingMessage) -> Unit {

    override operator fun invoke(message: SharedSocketSession.IncomingMessage) {
        receiver.logIncomingErrorMessage(message)
    }

}
