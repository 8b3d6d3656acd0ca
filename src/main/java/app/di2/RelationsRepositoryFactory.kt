/*
 * Creates a UserRelationsRepo around the RpcService its provider yields, building a new repo on
 * each get call.
 */
package app.di2

import app.repo.UserRelationsRepo
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class RelationsRepositoryFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>
): Factory<Any> {
    override fun get(): Any = UserRelationsRepo(rpcProvider.get())
}
