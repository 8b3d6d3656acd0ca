package app.di2

import dagger.internal.b_2
import dagger.internal.d_2
import io.brivalia.client.jsonrpc.RpcService

/**
 * Each get() call asks the provider again; this factory adds no caching of its own.
 */
class RpcServiceFactory(
    val module: NetworkModule,
    val rpcProvider: d_2,
): b_2 {
    override fun get(): Any = rpcProvider.get() as RpcService
}
