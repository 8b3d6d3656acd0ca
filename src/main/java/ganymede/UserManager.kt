/*
 * Client-side proxy that sends a user search to the remote service through the shared RPC client,
 * naming the service and method, and returns the decoded list of users.
 */
package ganymede

import app.registry.RpcClient
import rpc.RpcService

/**
 * Proxy for the user search service.
 */
public open class UserManager(
    rpc: RpcClient,
    proxyString: String
) : RpcService(rpc, proxyString) {

    public companion object {
        public const val serviceName: String = "Ganymede.UserManager"
    }

    public suspend fun getUsers(domain: String, search: String): List<User> {
        // The type list gives List and then User, so the reply is decoded as a list of users.
        val result: List<User> = rpc.invoke(
            proxyString,
            serviceName,
            "getUsers",
            listOf(domain, search),
            listOf(List::class, User::class)
        )
        return result
    }
}
