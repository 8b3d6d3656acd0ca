/*
 * Client stub for controlling a remote session. Every method sends a call with no arguments
 * through the shared rpc client and reads back one typed result.
 */
package glacier2

import app.registry.RpcClient
import rpc.RpcService

open class SessionControlPrx(rpc: RpcClient, proxyString: String) :
    RpcService(rpc, proxyString) {
    /**
     * Sends the "adapterIds" operation, and the reply is read as one string rather than a list.
     */
    suspend fun getAdapterIds(): String {
        return rpc.call(
            proxyString, typeId, "adapterIds",
            types = listOf(String::class)
        )
    }

    suspend fun getCategories(): String {
        return rpc.call(
            proxyString, typeId, "categories",
            types = listOf(String::class)
        )
    }

    suspend fun destroy() {
        return rpc.call(
            proxyString, typeId, "destroy",
            types = listOf(Unit::class)
        )
    }

    /**
     * The timeout is read back as an Int.
     */
    suspend fun getSessionTimeout(): Int {
        return rpc.call(
            proxyString, typeId, "getSessionTimeout",
            types = listOf(Int::class)
        )
    }

    /**
     * Sends the "identities" operation, not "getIdentities", and takes the reply as one string.
     */
    suspend fun getIdentities(): String {
        return rpc.call(
            proxyString, typeId, "identities",
            types = listOf(String::class)
        )
    }

    companion object {
        const val typeId = "Glacier2.SessionControl"
    }

}
