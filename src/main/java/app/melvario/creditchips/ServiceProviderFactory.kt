/*
 * Serves two dependency kinds from one Factory class, chosen by which public constructor is used.
 * get reads the providers on every call, so kind 0 builds a new view model each time from the
 * current repository and error handler.
 */
package app.melvario.creditchips

import app.di2.NetworkModule
import app.poker.ui.ErrorHandler
import app.repo.MelvarioRepo
import dagger.internal.Factory
import io.brivalia.client.jsonrpc.RpcService
import javax.inject.Provider

// Kind 0 builds the kick dialog view model, kind 1 provides the RPC service through the network module
class ServiceProviderFactory private constructor(
    private val kind: Int, private val primaryProvider: Provider<*>, private val secondaryProvider: Any,
) : Factory<Any> {
    constructor(primaryProvider: Provider<*>, secondaryProvider: Provider<*>) : this(0, primaryProvider, secondaryProvider)

    constructor(module: NetworkModule, primaryProvider: Provider<*>) : this(1, primaryProvider, module)

    override fun get(): Any {
        return when (kind) {
            0 -> {
                KickDialogViewModel(
                    primaryProvider.get() as MelvarioRepo, (secondaryProvider as Provider<*>).get() as ErrorHandler
                )
            }
            else -> {
                // Kind 1 returns the service from the primary provider as it comes.
                val service = primaryProvider.get() as RpcService
                val module = secondaryProvider as NetworkModule
                service
            }
        }
    }
}
