/*
 * Returns the provider's object cast to RpcService, failing with ClassCastException on any other
 * type.
 */
package app.di2

import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class RpcServiceFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<*>,
): Factory<Any> {
    override fun get(): Any = rpcProvider.get() as RpcService
}
