/*
 * Builds either a LobbyEventTracker or a ClubsService. The constructor used fixes the id, and the
 * three stored fields hold different kinds of object in each mode, which get casts back to the
 * types it needs.
 */
package app.di2

import analytics.LobbyEventTracker
import analytics.TrackerApi
import app.registry.RpcClient
import app.shareable.ClubsService
import auth.AuthService
import dagger.internal.Factory
import di.analytics.AnalyticsModule
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

// Serves two bindings: id 0 builds the lobby event tracker, any other id the clubs service.
class ClubServiceFactory: Factory<Any> {
    val id: Int
    val dependency: Any
    val analyticsProvider: Provider<*>
    val authServiceProvider: Provider<*>

    constructor(
        rpcServiceFactory: RpcServiceFactory,
        appModuleProvider: AppModuleHolder,
        switch: Provider<*>
    ) {
        // This constructor sets id 1, so get takes the ClubsService branch and casts each field
        // back to the type stored here.
        this.id = 1
        this.dependency = rpcServiceFactory
        // In this mode the field names do not match their contents: the AppModuleHolder goes into
        // authServiceProvider, and switch goes into analyticsProvider, which must yield an
        // AuthService.
        this.authServiceProvider = appModuleProvider
        this.analyticsProvider = switch
    }

    constructor(
        module: AnalyticsModule,
        analyticsProvider: Provider<*>,
        authServiceProvider: Provider<*>
    ) {
        this.id = 0
        this.dependency = module
        this.analyticsProvider = analyticsProvider
        this.authServiceProvider = authServiceProvider
    }

    override fun get(): Any = if (this.id != 0) {
        // The scope is built on the holder's module dispatcher, and each call creates a new
        // CoroutineScope.
        ClubsService(
            (this.dependency as RpcServiceFactory).get() as RpcClient,
            CoroutineScope((this.authServiceProvider as AppModuleHolder).module.dispatcher),
            this.analyticsProvider.get() as AuthService
        )
    } else {
        LobbyEventTracker(
            this.analyticsProvider.get() as TrackerApi,
            this.authServiceProvider.get() as AuthService
        )
    }
}
