/*
 * Hands out one shared websocket session, opening a new one only when there is none or the cached
 * one is no longer active, and publishes connection status as a flow. getSession serializes
 * callers with a mutex and delegates to createSession, which builds a fresh HttpClient, opens the
 * socket and records it in ConnectionTracker as the active connection before calling
 * onSessionConnected. A disconnect, or a failure in that hook, removes the tracker entry and hands
 * the active slot to any remaining connection. Status becomes CONNECTED on success, DISCONNECTED
 * on errors and IDLING on cancellation.
 */
package io.brivalia.client.jsonrpc

import endpoints.EndpointSelector
import extensions.buildLogMessage
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.http.HttpMethod
import io.ktor.websocket.close
import io.ktor.http.takeFrom
import java.util.concurrent.CancellationException
import jobs.defaultJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.logging.ConnectionTracker
import timber.log.Timber

class KtorWebsocketSessionProvider(
    private val wsUrl: String,
    private val endPointSelector: EndpointSelector,
    private val onSessionConnected: suspend (session: SharedSocketSession) -> Unit,
    val onSessionDisconnected: suspend (closeCode: Short?, reason: String?) -> Unit,
    private val job: Job = defaultJob(),
    val serviceTag: String = TAG
) {

    /**
     * Cached session returned by getSession while it is active; replaced under sessionMutex and
     * cleared by closeIfActive.
     */
    private var _session: SharedSocketSession? = null

    private var httpClient: HttpClient? = null

    private fun createHttpClient() = HttpClient {
        install(WebSockets)
    }

    /**
     * Runs in the job's context, so cancelling that job cancels an in-progress connect.
     */
    private suspend fun createSession(): SharedSocketSession {
        return withContext(job) {
            val socketUrl = this@KtorWebsocketSessionProvider.wsUrl
            endPointSelector.applyNetworkDefaultUrl(socketUrl)
            // The previous client is closed before being replaced, so each connection gets its own
            // fresh client.
            httpClient?.close()
            httpClient = createHttpClient()
            // Generate a new socketId for this connection
            currentSocketId = java.util.UUID.randomUUID().toString()
            try {
                val elg = httpClient!!
                // The method, host, port and path given here are overwritten by takeFrom in the
                // builder below.
                val socket = elg.webSocketSession(
                    HttpMethod.Get,
                    "localhost", 0, "/"
                ) {
                    // takeFrom copies the scheme, host, port and path of socketUrl into the
                    // request, replacing the localhost:0 placeholders.
                    url.takeFrom(socketUrl)
                }
                // Extract remote address for tracking
                val remoteAddress = extractRemoteAddress(socketUrl)
                // Captured locally so untrack still refers to this connection after a later
                // createSession regenerates currentSocketId.
                val socketId = currentSocketId
                // Removes this session's entry and moves activeConnection to a remaining one.
                // socketId is the id captured when this session was created. The active
                // connection is reassigned only if it still points at that id, and it falls back
                // to null when no connections remain.
                fun untrack() {
                    ConnectionTracker.connections.remove(socketId)
                    if (ConnectionTracker.activeConnection.value?.socketId == socketId) {
                        ConnectionTracker.activeConnection.value = ConnectionTracker.connections.values.firstOrNull()
                    }
                }
                // The session gets its own Default-dispatcher scope, and the lambda runs on
                // disconnect with the cause, close code and reason.
                val session = SharedSocketSession(
                    socket,
                    CoroutineScope(Dispatchers.Default),
                ) { cause, closeCode, reason ->
                    buildLogMessage("WebSocket disconnected - cause: $cause, code: $closeCode, message: $reason", serviceTag, null).apply {
                        Timber.tag(serviceTag)
                        // The tag is set first, and the message is logged only when at least one
                        // tree is planted.
                        if (Timber.treeCount > 0) Timber.d(null as Throwable?, this)
                    }
                    // Remove from connections and move activeConnection to a remaining one
                    untrack()
                    onSessionDisconnected(closeCode, reason)
                }

                // Track this connection
                ConnectionTracker.connections[currentSocketId] = ConnectionTracker.ConnectionInfo(
                    socketId = currentSocketId,
                    remoteAddress = remoteAddress,
                    connectionType = "WebSocket",
                    connectedAt = System.currentTimeMillis(),
                    lastRequestAt = null, lastResponseAt = null, messagesSent = 0, messagesReceived = 0,
                )

                // Also set as active
                ConnectionTracker.activeConnection.value = ConnectionTracker.connections[currentSocketId]

                session.setSocketId(currentSocketId)
                buildLogMessage(
                    "WebSocket connected websocketUrl: $socketUrl sessionIsActive: ${
                        socket.isActive
                    }", serviceTag, null
                ).apply {
                    Timber.tag(serviceTag)
                    if (Timber.treeCount > 0) Timber.d(null as Throwable?, this)
                }
                // CONNECTED is emitted before the hook runs; if the hook throws, the outer catch
                // then emits DISCONNECTED or IDLING.
                availabilityStatus.emit(ServiceStatusService.Status.CONNECTED)
                try {
                    onSessionConnected(session)
                } catch (e: Throwable) {
                    untrack()
                    // NonCancellable lets the close finish even when the failure was a
                    // cancellation, and runCatching keeps a close error from replacing e.
                    runCatching { withContext(NonCancellable) { socket.close() } }
                    throw e
                }
                return@withContext session
            } catch (e: Throwable) {
                // Kotlin's coroutine CancellationException is an alias of this class, so coroutine
                // cancellation lands in the IDLING branch.
                if (e !is CancellationException) {
                    buildLogMessage("WebsocketSession error:\n$e\n$socketUrl", serviceTag, null).apply {
                        Timber.tag(serviceTag)
                        if (Timber.treeCount > 0) Timber.d(null as Throwable?, this)
                    }
                    availabilityStatus.emit(ServiceStatusService.Status.DISCONNECTED)
                } else {
                    availabilityStatus.emit(ServiceStatusService.Status.IDLING)
                }
                throw e
            }
        }
    }

    private val sessionMutex = Mutex()

    private fun extractRemoteAddress(url: String): String {
        return try {
            val uri = java.net.URI(url)
            // host is null when the URI has no parsable authority, giving "Unknown".
            val host = uri.host ?: "Unknown"
            val port = if (uri.port > 0) uri.port else when (uri.scheme) {
                "wss", "https" -> 443
                else -> 80
            }

            // Try to resolve IP address
            val ipAddress = try {
                java.net.InetAddress.getByName(host).hostAddress
            } catch (e: Exception) {
                buildLogMessage("Failed to resolve IP for $host: ${e.message}", serviceTag, null).apply {
                    Timber.tag(serviceTag)
                    if (Timber.treeCount > 0) Timber.d(null as Throwable?, this)
                }
                null
            }

            if (ipAddress != null && ipAddress != host) {
                "$host ($ipAddress:$port)"
            } else {
                "$host:$port"
            }
        } catch (e: Exception) {
            // If URL parsing fails, just return the original URL
            url
        }
    }

    /**
     * The close is launched on the session's own scope and is not awaited. The second apply clears
     * _session even when it was already null or inactive.
     */
    fun closeIfActive() {
        _session?.apply {
            if (this.isActive) {
                this.launch {
                    close()
                }
            }
        }.apply {
            _session = null
        }
    }

    /**
     * The mutex makes concurrent callers share one connect attempt: a later caller gets the
     * session the first one created. If createSession throws, _session is left unchanged and the
     * exception propagates.
     */
    suspend fun getSession() = sessionMutex.withLock {
        val latchedSession = _session?.let { if (it.isActive) it else null }
        if (null == latchedSession) createSession().also { session -> _session = session } else latchedSession
    }

    /**
     * Replaced by createSession with a new random id for each connection attempt.
     */
    private var currentSocketId: String = java.util.UUID.randomUUID().toString()

    /**
     * Starts as IDLING until the first connect attempt.
     */
    private val availabilityStatus: MutableStateFlow<ServiceStatusService.Status> = MutableStateFlow(ServiceStatusService.Status.IDLING)

    /**
     * Exposed as a read-only Flow; because it is backed by a StateFlow, each collector receives
     * the current status first.
     */
    fun observeServiceStatus(): Flow<ServiceStatusService.Status> = availabilityStatus
    companion object {
        private const val TAG = "KtorWebsocketSessionProvider"
    }
}
