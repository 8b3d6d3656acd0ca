/*
 * Combines RPC client and status observation with disconnect and an optional idling listener.
 */
package io.brivalia.client.jsonrpc

import app.registry.RpcClient
import idling.IdlingResourceListener

interface RpcService : RpcClient, ServiceStatusService {
    fun disconnect()
    var idlingResourceListener: IdlingResourceListener?
}
