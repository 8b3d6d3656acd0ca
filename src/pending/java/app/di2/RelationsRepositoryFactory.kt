package app.di2

import app.repo.UserRelationsRepo
import dagger.internal.b_2
import inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class RelationsRepositoryFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>
): b_2 {
    /**
     * Builds a new relations repository on each call.
     */
    override fun get(): Any = UserRelationsRepo(rpcProvider.get())
}
