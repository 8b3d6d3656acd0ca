package app.di2

import android.content.Context
import app.poker.ui.LocalizedResources
import app.registry.RpcClient
import app.shareable.ShareableLobbyService
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

// Serves two bindings: id 0 builds the localized resources, any other id the shareable lobby service.
class MixedProviderFactory(
    val module: Any,
    val rpcService: Provider<*>,
    val switchId: Int
): Factory<Any> {
    override fun get(): Any {
        // Nonzero switchId expects module to be an RpcServiceFactory and rpcService to be an
        // AppModuleHolder; otherwise rpcService must supply a Context.
        if (switchId != 0) {
            val rpcClient = (module as RpcServiceFactory).get() as RpcClient
            val dispatcher = (rpcService as AppModuleHolder).module.dispatcher
            return ShareableLobbyService(CoroutineScope(dispatcher), rpcClient)
        }
        return LocalizedResources(rpcService.get() as Context)
    }
}
