/*
 * When the flow fails, signals the service's idling listener if the call is not optional and no
 * frame has arrived yet; the collector and the error are ignored.
 */
package io.brivalia.client.jsonrpc

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private class IdlingErrorHandler(
    private val isOptional: Boolean,
    private val isReceivedAnyFrame: Ref.BooleanRef,
    private val service: KtorWebsocketService
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (!isOptional && !isReceivedAnyFrame.element) {
            service.idlingResourceListener?.onIdle()
        }
    }
}
