/*
 * Keeps a shared registry of socket connections keyed by socket id, plus an observable active
 * connection that mirrors one registry entry. Updates replace immutable snapshots in the map and
 * republish to the flow when the updated socket is the active one.
 */
package app.logging

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

object ConnectionTracker {

    data class ConnectionInfo(
        val socketId: String,
        val remoteAddress: String,
        val connectionType: String?,
        val connectedAt: Long,
        val lastRequestAt: Long?,
        val lastResponseAt: Long?,
        val messagesSent: Int,
        val messagesReceived: Int
    )

    val connections = ConcurrentHashMap<String, ConnectionInfo>()
    private val _activeConnection = MutableStateFlow<ConnectionInfo?>(null)
    val activeConnection: MutableStateFlow<ConnectionInfo?> get() = _activeConnection

    public fun updateLastResponse(
        socketId: String,
        messagesReceived: Int,
       lastResponseAt: Long?
    ) {
        // Unknown socket ids are ignored, and nothing is inserted.
        connections[socketId]?.let { info ->
            val updatedInfo = info.copy(
                lastResponseAt = lastResponseAt,
                messagesReceived = messagesReceived
            )
            connections[socketId] = updatedInfo
            // Compares by socket id rather than equality, since the active value still holds the
            // older snapshot.
            if (_activeConnection.value?.socketId == socketId) {
                _activeConnection.value = updatedInfo
            }
        }
    }
}
