/*
 * Creates a PersonalDataRepo from the RPC service, the auth service, the app config, the resource
 * lookup and a new AvatarCatalog.
 */
package app.di2

import avatar.AvatarCatalog
import app.config.AppConfig
import app.di.ConfigFactory
import app.poker.ui.ResourceLookup as ResourceProvider
import app.repo.PersonalDataRepo
import auth.AuthService
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class ResourceServiceFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>,
    val authServiceProvider: Provider<AuthService>,
    val tableRepoProvider: ConfigFactory,
    val resourceProviderProvider: Provider<ResourceProvider>
): Factory<Any> {
    override fun get(): Any {
        val rpcService = rpcProvider.get()
        // A fresh AvatarCatalog is built on each call rather than injected, so each repo gets its
        // own catalog.
        val avatarCatalog = AvatarCatalog()
        val authService = authServiceProvider.get()
        // The ConfigFactory result is cast to AppConfig, so a different type makes get throw
        // ClassCastException.
        val appConfig = tableRepoProvider.get() as AppConfig
        val resourceProvider = resourceProviderProvider.get()
        return PersonalDataRepo(
            rpcService,
            authService,
            avatarCatalog,
            appConfig,
            resourceProvider
        )
    }
}
