/*
 * Signals the idling listener on the first frame batch of a non-optional call.
 */
package io.brivalia.client.jsonrpc

import kotlin.jvm.internal.Ref

private class IdlingFramesHandler(
    private val isOptional: Boolean,
    private val isReceivedAnyFrame: Ref.BooleanRef,
    private val service: KtorWebsocketService
) {
    suspend operator fun invoke(frames: List<Any?>) {
        if (!isOptional && !isReceivedAnyFrame.element) {
            // The flag is set so that later batches, or an error handler sharing the same flag,
            // skip the signal.
            isReceivedAnyFrame.element = true
            service.idlingResourceListener?.onIdle()
        }
    }
}
