/*
 * Client stub for a remote set of identities. Each method forwards one call through the shared rpc
 * client, naming the target by proxyString and typeId, and lists the expected result types.
 */
package glacier2

import app.registry.RpcClient
import rpc.RpcService
import model.Identity

open class IdentitySetPrx(rpc: RpcClient, proxyString: String) :
    RpcService(rpc, proxyString) {

    suspend fun addIdentities(additions: List<Identity>) {
        // The whole list travels as one argument, not one argument per identity.
        return rpc.call(
            proxyString, typeId, "add",
            listOf(additions), listOf(Unit::class)
        )
    }

    suspend fun getIdentities(): List<Identity> {
        // The expected result is given as the container type followed by its element type.
        return rpc
            .call(
                proxyString, typeId, "get",
                types = listOf(List::class, Identity::class)
            )
    }

    suspend fun removeIdentities(deletions: List<Identity>) {
        return rpc.call(
            proxyString, typeId, "remove",
            listOf(deletions), listOf(Unit::class)
        )
    }

    companion object {
        const val typeId = "Glacier2.IdentitySet"
    }

}
