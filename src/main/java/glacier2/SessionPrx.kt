/*
 * Client stub for a remote session whose only operation, destroy, takes no arguments and expects
 * no result.
 */
package glacier2

import app.registry.RpcClient
import rpc.RpcService

open class SessionPrx(rpc: RpcClient, proxyString: String) :
    RpcService(rpc, proxyString) {
    suspend fun destroy() {
        return rpc.call(
            proxyString, typeId, "destroy",
            types = listOf(Unit::class)
        )
    }

    companion object {
        const val typeId = "Glacier2.Session"
    }

}
