/*
 * Exposes connection status to observers as a flow of three states.
 */
package io.brivalia.client.jsonrpc

import kotlinx.coroutines.flow.Flow

interface ServiceStatusService {
    fun observeServiceStatus(): Flow<Status>

    enum class Status {
        IDLING,
        CONNECTED,
        DISCONNECTED
    }
}
