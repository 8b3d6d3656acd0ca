package io.brivalia.client.jsonrpc

import io.ktor.websocket.readText as toText
import io.ktor.websocket.Frame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

/**
 * Sends request body through websocket and waits for a response w/ [requestId]
 */
internal suspend fun KtorWebsocketService.websocketRequestBody(
    scope: CoroutineScope,
    requestStr: String,
    session: SharedSocketSession,
    requestId: String
): String {

    // Subscribe before sending so the matching response cannot be missed
    val response = scope.async(start = CoroutineStart.UNDISPATCHED) {
        // UNDISPATCHED runs this block up to its first suspension inside first(), so the collector
        // is attached before the send below; a response arriving early would otherwise be lost.
        return@async session.sharedIncoming.first { (_, payload) ->
            payload.optString("id") == requestId
        }
    }

    session.send(Frame.Text(requestStr).also { logger.logFrame(it, ">>> WS OUTGOING FRAME >>>") })

    // Suspends until a frame whose "id" equals requestId arrives; frames with other ids are
    // skipped.
    return response.await().frame.toText()
}
