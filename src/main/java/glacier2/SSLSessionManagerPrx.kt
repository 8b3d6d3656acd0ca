/*
 * Client stub asking a remote manager to create a session from connection details, with the reply
 * read back as a string.
 */
package glacier2

import app.registry.RpcClient
import rpc.RpcService

open class SSLSessionManagerPrx(rpc: RpcClient, proxyString: String) :
    RpcService(rpc, proxyString) {
    suspend fun create(info: SSLInfo): String {
        return rpc.call(
            proxyString, typeId, "create",
            listOf( info), listOf(String::class)
        )
    }

    companion object {
        const val typeId = "Glacier2.SSLSessionManager"
    }
}
