package app.shareable

import app.registry.RpcClient
import app.userinfo.User
import app.userinfo.UserInfoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The users' public info that the repositories share (UserInfoRepo, WalletRepository, the
 * tournament and lobby repositories): a UserInfo subscribeToUsers per collection, on [dispatcher].
 */
class ParticipantsApi(private val dispatcher: CoroutineDispatcher, private val rpc: RpcClient) {
    val service = UserInfoService(rpc, "UserInfo")

    fun observeParticipants(userIds: List<String>): Flow<List<User>> =
        flow { emitAll(service.subscribeToUsers(userIds)) }.flowOn(dispatcher)
}
