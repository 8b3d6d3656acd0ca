/*
 * Creates a TableResultsRepo around the RpcService its provider yields, building a new repo on
 * every get call.
 */
package app.di2

import app.repo.TableResultsRepo
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class RpcBackedServiceFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>
): Factory<Any> {
    override fun get(): Any = TableResultsRepo(rpcProvider.get())
}
