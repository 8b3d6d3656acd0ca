/*
 * Wraps a Ktor client WebSocket session, forwards the WebSocketSession members to it, and turns
 * its incoming channel into a single shared stream of parsed JSON text frames. The channel is read
 * once, eagerly, and any number of collectors can share the result. Non-text frames and text that
 * does not parse as a JSON object are dropped. When the stream ends, the session's Job is
 * cancelled. Completion of that Job then logs the disconnect and reports it through
 * onDisconnected, with the close code and message when they can be read.
 */
package io.brivalia.client.jsonrpc

import extensions.buildLogMessage
import flows.dematerialize
import flows.materialize
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketExtension
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.readText
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber
import app.logging.ConnectionTracker
import org.json.JSONException
import org.json.JSONObject

class SharedSocketSession(
    private val delegate: DefaultClientWebSocketSession,
    private val parentScope: CoroutineScope? = null,
    private val onDisconnected: suspend (Throwable?, Short?, String?) -> Unit = { _, _, _ -> }
) : WebSocketSession {
    // Set through setSocketId; until it is set, frames are still counted but nothing is reported
    // to ConnectionTracker.
    private var socketId: String? = null
    // Incremented before parsing, so it also counts text frames that fail to parse.
    private var messagesReceived = 0

    data class IncomingMessage(
        val frame: Frame.Text,
        val message: JSONObject,
    )

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext
    override suspend fun send(frame: Frame) =
        delegate.send(frame)
    override suspend fun flush() =
        delegate.flush()

    val call: HttpClientCall get() = delegate.call

    override var maxFrameSize: Long
        get() = delegate.maxFrameSize
        set(value) { delegate.maxFrameSize = value }

    override val extensions: List<WebSocketExtension<*>>
        get() = delegate.extensions

    // This is the delegate's raw channel, which the shared flow below already consumes; reading it
    // here competes with that reader for frames.
    override val incoming: ReceiveChannel<Frame> get() = delegate.incoming

    override val outgoing: SendChannel<Frame> get() = delegate.outgoing

    override var masking: Boolean
        get() = delegate.masking
        set(value) { delegate.masking = value }

    fun setSocketId(id: String) {
        socketId = id
    }

    @Deprecated("Deprecated in WebSocketSession")
    override fun terminate() = delegate.terminate()

    // The onCompletion step turns any end of the incoming channel into an IOException.
    // SharingStarted.Eagerly starts reading as soon as the session is built. With a replay of 0, a
    // subscriber only sees frames that arrive after it registers.
    private val sharedFrames =
        delegate.incoming
            .consumeAsFlow()
            .mapNotNull {
                if (it is Frame.Text) {
                    try {
                        messagesReceived++
                        val currentSocketId = socketId
                        if (currentSocketId != null) {
                            ConnectionTracker.updateLastResponse(currentSocketId, messagesReceived, System.currentTimeMillis())
                        }
                        // JSONObject throws JSONException for text that is not a JSON object, so
                        // the catch below drops that frame.
                        IncomingMessage(it, JSONObject(it.readText()))
                    } catch (ex: JSONException) {
                        if (Timber.treeCount > 0) Timber.e(ex, "Failed parsing text frame:\n\t${it.readText()}")
                        null
                    }
                } else {
                    null
                }
            }
            .onCompletion { cause ->
                throw IOException("Socket upstream closed\n$cause \n${cause?.cause} \n${cause?.message}")
            }
            .materialize()
            .shareIn(this, SharingStarted.Eagerly, 0)
    val sharedIncoming: Flow<IncomingMessage> = sharedFrames.dematerialize()

    /** The frames, with [action] run once the collector is registered, so a frame that follows it is not missed. */
    fun incomingOnceListening(action: suspend () -> Unit): Flow<IncomingMessage> = sharedFrames.onSubscription { action() }.dematerialize()

    init {
        // Keeps one collector running for the session's lifetime. When the stream ends, the
        // session's Job is cancelled. The catch swallows the closing IOException so that it does
        // not escape the launched coroutine.
        sharedIncoming.onCompletion {
            this@SharedSocketSession.coroutineContext[Job]?.cancel(CancellationException("Incoming is closed"))
        }
            .catch {  }
            .launchIn(this)

        // A closed outgoing channel also ends the session: Ktor's webSocketSession holds the one
        // close handler the channel takes (a second registration throws) and closes the session
        // then, which the completion handler below reports.

        val contextJob = this.coroutineContext[Job]
        // Runs whenever the session Job completes, including after the cancel above. The report is
        // launched in parentScope when one is given, because this session's own scope is
        // finishing.
        contextJob?.invokeOnCompletion { cause: Throwable? ->
            (parentScope ?: this).launch {
                // Log the disconnect and report it, with the close reason when it can be read
                try {
                    // If awaiting closeReason throws, the catch below still reports the
                    // disconnect, with a null code and message.
                    val closeReason = delegate.closeReason.await()
                    val disconnectMessage = buildLogMessage("WebSocket disconnected - cause: $cause, code: ${closeReason?.code}, message: ${closeReason?.message}")
                    if (Timber.treeCount > 0) Timber.d(disconnectMessage)
                    onDisconnected.invoke(cause, closeReason?.code, closeReason?.message)
                } catch (ex: Exception) {
                    val disconnectMessage = buildLogMessage("WebSocket disconnected - cause: $cause, unable to get close reason: ${ex.message}")
                    if (Timber.treeCount > 0) Timber.d(disconnectMessage)
                    onDisconnected.invoke(cause, null, null)
                }
            }
        }
    }
}
