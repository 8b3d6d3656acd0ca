/*
 * Client stub asking a remote manager to create a session for a user id, with the reply read back
 * as a string.
 */
package glacier2

import app.registry.RpcClient
import rpc.RpcService

open class SessionManagerPrx(rpc: RpcClient, proxyString: String) :
    RpcService(rpc, proxyString) {
    suspend fun create(userId: String): String {
        return rpc.call(
            proxyString, typeId, "create",
            listOf(userId), listOf(String::class)
        )
    }

    companion object {
        const val typeId = "Glacier2.SessionManager"
    }

}
