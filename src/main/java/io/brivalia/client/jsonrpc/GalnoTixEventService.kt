/*
 * Broadcasts two app-wide signals as hot shared flows: a bare detection event and forced-logout
 * events, here emitted only for token expiry.
 */
package io.brivalia.client.jsonrpc

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GalnoTixEventService {
    private val _galnoTixEvent = MutableSharedFlow<Unit>()
    val galnoTixEvent = _galnoTixEvent.asSharedFlow()

    private val _forcedLogoutEvent = MutableSharedFlow<ForcedLogoutReason>()
    val forcedLogoutEvent = _forcedLogoutEvent.asSharedFlow()

    /**
     * With no replay or buffer, emit waits for current collectors; with none subscribed, the event
     * is lost.
     */
    suspend fun emitGalnoTixDetected() {
        _galnoTixEvent.emit(Unit)
    }

    suspend fun emitTokenExpired() {
        _forcedLogoutEvent.emit(ForcedLogoutReason.TOKEN_EXPIRED)
    }
}
