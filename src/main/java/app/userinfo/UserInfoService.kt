/*
 * Client for a remote user-info service. Each suspend method packs its arguments into a positional
 * list and forwards them, with the service name, the method name and the expected result types, to
 * rpc.call or rpc.subscribe. Writes that take an idempotence key default it to rpc.generateId
 * seeded with the method name, and callers may pass their own instead. getUsers returns a KeyedMap
 * from string ids to User, and the two subscribe methods return flows of lists.
 */
package app.userinfo

import app.registry.RpcClient
import rpc.KeyedMap
import rpc.RpcService
import kotlinx.coroutines.flow.Flow

open class UserInfoService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
    companion object {
        const val SERVICE_NAME = "Gazebo.UserInfo.Service"
    }
    /**
     * Changes current avatar.
     */
    suspend fun changeAvatar(idempotenceKey: String = rpc.generateId("changeAvatar"), avatar: String) {
        // Arguments travel by position with the key first; Unit::class names the expected result
        // type.
        return rpc.call(proxyString, SERVICE_NAME, "changeAvatar", listOf(idempotenceKey, avatar), listOf(Unit::class))
    }
    /**
     * Changes current email of the user.
     */
    suspend fun changeEmail(email: String) {
        // Unlike setEmail, this sends only the email, with no idempotence key.
        return rpc.call(proxyString, SERVICE_NAME, "changeEmail", listOf(email), listOf(Unit::class))
    }
    /**
     * Changes current status message of the user.
     */
    suspend fun changeStatusMessage(statusMessage: String) {
        return rpc.call(proxyString, SERVICE_NAME, "changeStatusMessage", listOf(statusMessage), listOf(Unit::class))
    }
    /**
     * Deletes the user.
     */
    suspend fun deleteUser(idempotenceKey: String = rpc.generateId("deleteUser")): Boolean {
        // Decoded as a Boolean, the only write here that returns a value.
        return rpc.call(proxyString, SERVICE_NAME, "deleteUser", listOf(idempotenceKey), listOf(Boolean::class))
    }
    /**
     * Retrieves users' information.
     */
    suspend fun getUsers(userIds: List<String>): KeyedMap<String, User> {
        // The whole id list travels as one argument; the type list gives the map class, then its
        // key and value types.
        return rpc.call(proxyString, SERVICE_NAME, "getUsers", listOf(userIds), listOf(KeyedMap::class, String::class, User::class))
    }
    /**
     * Sets new display name for the user.
     */
    suspend fun setDisplayName(idempotenceKey: String = rpc.generateId("setDisplayName"), newDisplayName: String) {
        return rpc.call(proxyString, SERVICE_NAME, "setDisplayName", listOf(idempotenceKey, newDisplayName), listOf(Unit::class))
    }
    /**
     * Sets user's email.
     */
    suspend fun setEmail(idempotenceKey: String = rpc.generateId("setEmail"), email: String) {
        return rpc.call(proxyString, SERVICE_NAME, "setEmail", listOf(idempotenceKey, email), listOf(Unit::class))
    }
    /**
     * Sets new status message for the user.
     */
    suspend fun setStatusMessage(idempotenceKey: String = rpc.generateId("setStatusMessage"), statusMessage: String) {
        return rpc.call(proxyString, SERVICE_NAME, "setStatusMessage", listOf(idempotenceKey, statusMessage), listOf(Unit::class))
    }
    suspend fun subscribeToClubPlayerStats(clubId: String): Flow<List<ClubPlayerStats>> {
        return rpc.subscribe(proxyString, SERVICE_NAME, "subscribeToClubPlayerStats", listOf(clubId), listOf(ClubPlayerStats::class))
    }
    /**
     * Same shape as subscribeToClubPlayerStats, but takes a list of user ids.
     */
    suspend fun subscribeToUsers(userIds: List<String>): Flow<List<User>> {
        return rpc.subscribe(proxyString, SERVICE_NAME, "subscribeToUsers", listOf(userIds), listOf(User::class))
    }
}
