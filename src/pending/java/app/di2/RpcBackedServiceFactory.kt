package app.di2

import app.repo.TableResultsRepo
import dagger.internal.b_2
import inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class RpcBackedServiceFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>
): b_2 {
    /**
     * One repository per call, backed by the provided RPC service.
     */
    override fun get(): Any = TableResultsRepo(rpcProvider.get())
}
