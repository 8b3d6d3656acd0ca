package app.userrelations

import app.registry.RpcClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import rpc.RpcService

/**
 * The UserRelations service as its callers use it (UserRelationsRepo; the follow list, notes and
 * report screens): each is a mutating call, its idempotence key first. The request types are
 * internal, so these members are too.
 */
open class UserRelationsService(rpc: RpcClient, proxyString: String) : RpcService(rpc, proxyString) {
    internal suspend fun execute(idempotenceKey: String = rpc.generateId("execute"), request: AbstractRelationRequest) {
        rpc.call<Unit>(proxyString, SERVICE_NAME, "execute", listOf(idempotenceKey, request), listOf(Unit::class))
    }

    internal suspend fun sendRequest(idempotenceKey: String = rpc.generateId("sendRequest"), request: AbstractRelationRequest) {
        rpc.call<Unit>(proxyString, SERVICE_NAME, "sendRequest", listOf(idempotenceKey, request), listOf(Unit::class))
    }

    /** The hero's relations to [userIds] (follows, notes, colour tags), each a typed AbstractRelation. */
    @JvmName("observeUserRelations")
    internal fun observeUserRelations(userIds: List<String>): Flow<List<AbstractRelation?>> = flow {
        emitAll(rpc.subscribe<AbstractRelation?>(proxyString, SERVICE_NAME, "subscribeToUserRelations", listOf(userIds), listOf(AbstractRelation::class)))
    }

    /**
     * The users [userId] follows ([follows]) or who follow [userId], one [UserRelationParticipant] a user with its
     * relation to the hero. The call's name is the registry's for the two directions
     * (`FollowsUsers`, `FollowedByUsers`).
     */
    internal fun observeFollowList(userId: String, follows: Boolean): Flow<List<AbstractListItem?>> = flow {
        emitAll(rpc.subscribe<AbstractListItem?>(proxyString, SERVICE_NAME, if (follows) "subscribeToFollowsUsers" else "subscribeToFollowedByUsers", listOf(userId), listOf(AbstractListItem::class)))
    }

    internal suspend fun sendComplaint(idempotenceKey: String = rpc.generateId("sendComplaint"), complaint: Complaint) {
        rpc.call<Unit>(proxyString, SERVICE_NAME, "sendComplaint", listOf(idempotenceKey, complaint), listOf(Unit::class))
    }

    companion object {
        const val SERVICE_NAME = "Gazebo.UserRelations.Service"
    }
}
