/*
 * Returns whatever KtorWebsocketService its provider yields, unchanged and without any wrapping.
 */
package app.di2

import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.KtorWebsocketService
import io.brivalia.client.jsonrpc.mock.MockProxyRpc_Factory

class MockAwareWebsocketFactory(
    val module: NetworkModule,
    val serviceProvider: Provider<KtorWebsocketService>,
    val mockProxyRpcFactory: MockProxyRpc_Factory
): Factory<Any> {
    override fun get(): Any = serviceProvider.get()
}
