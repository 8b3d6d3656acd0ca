/*
 * Keeps a websocket alive by sending JSON-RPC jsonbird.ping requests at a fixed interval and
 * waiting for matching replies on the session's shared incoming stream. A loop launched in the
 * session's scope at construction records each ping id, starts the pong wait, sends the ping, and
 * then counts consecutive misses. After two misses in a row it closes the session with GOING_AWAY
 * and stops. isPongId compares a given id with the most recent ping id.
 */
package io.brivalia.client.jsonrpc

import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import extensions.buildLogMessage

class JsonBirdPinger(
    private val session : SharedSocketSession,
    pingInterval: Long,
    pongTimeout : Long) {

    /**
     * Id of the latest ping, or null before the first one is sent.
     */
    private var lastPingId : String? = null
    internal val incomingFlow = session.sharedIncoming

    init {
        session.launch {
            var consecutiveMissedPongs = 0
            while (true) {
                val started = System.currentTimeMillis()
                val messageId = nanoId()
                lastPingId = messageId
                // The wait for the pong starts (undispatched) before the ping goes out, since the
                // shared stream replays nothing.
                val pong = async(start = CoroutineStart.UNDISPATCHED) {
                    try {
                        withTimeoutOrNull(pongTimeout) {
                            // A pong is a message whose id equals this ping's id and whose result
                            // is boolean true. The wait skips every other message until the
                            // timeout ends it.
                            incomingFlow.first { (_, json) ->
                                val incomingId = json.optString(ID)
                                incomingId == messageId && json.optBoolean(RESULT)
                            }
                        }
                    } catch (_: IOException) {
                        null
                    }
                }
                sendPing(messageId)
                val incoming: io.brivalia.client.jsonrpc.SharedSocketSession.IncomingMessage? = pong.await()
                if (incoming != null) {
                    consecutiveMissedPongs = 0
                    val pongLog = buildLogMessage("<<WS PONG<<\n" + incoming.message.prettyPrint(), null, null)
                    if (Timber.treeCount > 0) {
                        Timber.d(pongLog)
                    }
                } else {
                    ++consecutiveMissedPongs
                    if (Timber.treeCount > 0) {
                        Timber.e("WS PONG missed ($consecutiveMissedPongs/$MAX_CONSECUTIVE_MISSED_PONGS)")
                    }
                    if (consecutiveMissedPongs >= MAX_CONSECUTIVE_MISSED_PONGS) {
                        closeSession(session)
                        break
                    }
                }
                val now = System.currentTimeMillis()
                // Subtracts the time already spent so that pings start about pingInterval apart.
                // For example, an interval of 10000 ms and a 3000 ms round trip give a 7000 ms
                // delay. A wait longer than the interval gives zero.
                val nextPingTime = pingInterval - (now - started)
                delay(nextPingTime.coerceAtLeast(0L))
            }
        }
    }

    private suspend fun closeSession(session: SharedSocketSession) {
        session.close(CloseReason(CloseReason.Codes.GOING_AWAY, "Pong not received in time, closing websocket"))
    }

    private fun createPingMessage(id : String) = """{"jsonrpc":"2.0","id":"$id","method":"jsonbird.ping","params":[]}"""

    private suspend fun sendPing(messageId: String) {
        val message = createPingMessage(messageId)
        val pingLog = buildLogMessage(">>WS PING>>\n" + message.prettyPrint(), null, null)
        if (Timber.treeCount > 0) {
            Timber.d(pingLog)
        }
        session.send(Frame.Text(message))
    }

    fun isPongId(id: String): Boolean {
        return lastPingId == id
    }

    companion object {
        private const val MAX_CONSECUTIVE_MISSED_PONGS = 2

        private const val ID = "id"
        private const val RESULT = "result"
    }
}
