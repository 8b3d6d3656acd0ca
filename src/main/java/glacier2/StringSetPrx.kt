/*
 * Client stub for a remote set of strings. Add, get and remove each forward one call through the
 * shared rpc client, with the whole list passed as a single argument.
 */
package glacier2

import app.registry.RpcClient
import rpc.RpcService

open class StringSetPrx(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
    suspend fun addStrings(additions: List<String>) {
        return rpc.call(
            proxyString, typeId, "add",
            listOf(additions), listOf(Unit::class)
        )
    }

    suspend fun getStrings(): List<String> {
        // The expected result is given as the container type, then its element type.
        return rpc
            .call(
                proxyString, typeId, "get",
                types = listOf(List::class, String::class)
            )
    }

    suspend fun removeStrings(deletions: List<String>) {
        return rpc.call(
            proxyString, typeId, "remove",
            listOf(deletions), listOf(Unit::class)
        )
    }

    companion object {
        const val typeId = "Glacier2.StringSet"
    }

}
