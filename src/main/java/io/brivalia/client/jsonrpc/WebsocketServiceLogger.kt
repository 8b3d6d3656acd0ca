/*
 * Logs websocket text frames for debugging: logFrame redacts and pretty-prints one frame, and
 * logIncomingMessages collects a session's shared incoming flow in the background, passing each
 * non-pong frame to logFrame. Both return at once unless the frame-logging flag is on.
 */
package io.brivalia.client.jsonrpc

import extensions.buildLogMessage
import extensions.log
import extensions.logError
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

internal class WebsocketServiceLogger(private val tag: String) {

    /**
     * Only text frames are logged; a given header goes above a blank line and then the redacted
     * body.
     */
    fun logFrame(frame: Frame, header: String? = null) {
        if (!shouldLogFrames()) return
        if (frame is Frame.Text) {
            val text = frame.readText()
            (header?.plus("\n") ?: "")
                .plus("\n")
                .plus(text.redactSensitive().prettyPrint())
                .buildLogMessage(tag)
                .log(tag)
        }
    }

    private fun shouldLogFrames() = LOG_WEBSOCKET_FRAMES

    /**
     * Pong replies are filtered out by message id, and the collector runs in the session's scope,
     * so it stops when the session ends.
     */
    fun logIncomingMessages(session: SharedSocketSession, pinger: JsonBirdPinger) {
        if (!shouldLogFrames()) return
        session.sharedIncoming
            .filter { !pinger.isPongId(it.message.optString("id")) }
            .onEach { logFrame(it.frame, "<<< WS INCOMING FRAME <<<") }
            .onCompletion { e ->
                "Incoming flow completed: ${e?.message}"
                    .buildLogMessage(tag)
                    .log(tag)
            }
            .catch { e -> e.logError(tag) { "Incoming flow error: ${e.cause?.message}" } }
            .launchIn(session + Dispatchers.Default + CoroutineName("Incoming Flow Debug"))
    }

    private companion object {
        /**
         * Compile-time switch read by shouldLogFrames; while it is false, neither public method
         * logs anything.
         */
        private const val LOG_WEBSOCKET_FRAMES = false
    }
}
