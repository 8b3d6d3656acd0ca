/*
 * Client-side proxy for one user's session. It reads the expiry time and token, refreshes the
 * token, and logs out. Each method calls the shared RPC client with this service name and the
 * method name, and passes no arguments. Only the expected return type changes from method to
 * method, and each method returns that decoded value directly.
 */
package ganymede

import glacier2.SessionPrx
import app.registry.RpcClient

/**
 * Proxy for the session of an authenticated user.
 */
public open class UserSession(
    rpc: RpcClient,
    proxyString: String
) : SessionPrx(rpc, proxyString) {

    public companion object {
        public const val serviceName: String = "Ganymede.UserSession"
    }

    /**
     * The expiry is returned as a raw Long. Its unit and epoch are whatever the remote side sends.
     */
    public suspend fun getExpiresAt(): Long {
        val result: Long = rpc.invoke(
            proxyString,
            serviceName,
            "getExpiresAt",
            returnTypes = listOf(Long::class)
        )
        return result
    }

    public suspend fun getToken(): String {
        val result: String = rpc.invoke(
            proxyString,
            serviceName,
            "getToken",
            returnTypes = listOf(String::class)
        )
        return result
    }

    /**
     * Unit is listed as the return type, so this call waits for the remote reply but yields no
     * value.
     */
    public suspend fun logout() {
        val result: Unit = rpc.invoke(
            proxyString,
            serviceName,
            "logout",
            returnTypes = listOf(Unit::class)
        )
        return result
    }

    /**
     * The new token is returned to the caller.
     */
    public suspend fun refreshToken(): String {
        val result: String = rpc.invoke(
            proxyString,
            serviceName,
            "refreshToken",
            returnTypes = listOf(String::class)
        )
        return result
    }
}
