/*
 * Loops until cancelled or an error is thrown, sleeping for the auth service's reported
 * milliseconds, then updating the session's token.
 */
package io.brivalia.client.jsonrpc

import kotlinx.coroutines.delay

class AccessTokenUpdater(
    private val service: KtorWebsocketService,
    private val session: SharedSocketSession,
) {
    suspend fun run() {
        while (true) {
            val delay = service.authService.getMsToNextTokenUpdate()
            delay(delay)
            service.updateToken(session)
        }
    }
}
