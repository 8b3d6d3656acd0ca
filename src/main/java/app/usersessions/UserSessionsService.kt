/*
 * Client-side wrapper for four remote user-session operations: start, renew, close and update user
 * info. Each suspends while the RpcClient invokes the named method on the service given by
 * serviceName through proxyString. Every method takes an idempotence key first. If the caller
 * omits it, the key is produced by rpc.generateId from the method's name, evaluated again on each
 * such call.
 */
package app.usersessions

import app.registry.RpcClient
import rpc.RpcService

// Each call is sent through the RPC client together with its arguments and the expected result type.
open class UserSessionsService(
    rpc: RpcClient,
    proxyString: String
) : RpcService(rpc, proxyString) {
    /**
     * Closes the given session; the Unit result type means nothing comes back.
     */
    suspend fun closeUserSession(
        idempotenceKey: String? = rpc.generateId("closeUserSession"),
        currentSession: UserSession?
    ) {
        return rpc.invoke(
            proxyString,
            Companion.serviceName,
            "closeUserSession",
            listOf(idempotenceKey, currentSession),
            listOf(Unit::class)
        )
    }

    /**
     * Returns the UserSession the server sends for the current session.
     */
    suspend fun renew(
        idempotenceKey: String? = rpc.generateId("renew"),
        currentSession: UserSession?
    ): UserSession {
        return rpc.invoke(
            proxyString,
            Companion.serviceName,
            "renew",
            listOf(idempotenceKey, currentSession),
            listOf(UserSession::class)
        )
    }

    /**
     * The returned UserSession is the value renew and closeUserSession take.
     */
    suspend fun startUserSession(
        idempotenceKey: String? = rpc.generateId("startUserSession"),
        userInfo: UserInfo?
    ): UserSession {
        return rpc.invoke(
            proxyString,
            Companion.serviceName,
            "startUserSession",
            listOf(idempotenceKey, userInfo),
            listOf(UserSession::class)
        )
    }

    suspend fun updateUserInfo(
        idempotenceKey: String? = rpc.generateId("updateUserInfo"),
        userInfo: UserInfo?
    ) {
        return rpc.invoke(
            proxyString,
            Companion.serviceName,
            "updateUserInfo",
            listOf(idempotenceKey, userInfo),
            listOf(Unit::class)
        )
    }

    companion object {
        const val serviceName = "Gazebo.UserSessions.Service"
    }
}
