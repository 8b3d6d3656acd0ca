/*
 * Assembles a KtorWebsocketService labelled "MainWS" from the app config's websocket endpoint, a
 * fresh EndpointSelector and the other resolved dependencies.
 */
package app.di2

import android.content.Context
import app.config.AppConfig
import app.di.ConfigFactory
import auth.AuthService
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import endpoints.EndpointSelector
import javax.inject.Provider
import io.brivalia.client.jsonrpc.KtorWebsocketService
import io.brivalia.client.jsonrpc.GalnoTixEventService
import io.brivalia.client.jsonrpc.UserSessionInfoProvider

class KtorWebsocketServiceFactory(
    val module: NetworkModule,
    val sessionProviderFactory: ConfigFactory,
    val authRepoProvider: Provider<AuthService>,
    val contextProvider: Provider<Context>,
    val moshiProvider: Provider<Moshi>,
    val sessionInfoProvider: Provider<UserSessionInfoProvider>,
    val galnoTixEventServiceProvider: Provider<GalnoTixEventService>
): Factory<Any> {
    override fun get(): Any {
        // The config comes from a ConfigFactory rather than a Provider, and only its
        // websocketEndpoint is passed on.
        val appConfig = sessionProviderFactory.get()
        val authRepo = authRepoProvider.get()
        val context = contextProvider.get()
        val moshi = moshiProvider.get()
        val sessionInfo = sessionInfoProvider.get()
        val galnoTixEventService = galnoTixEventServiceProvider.get()
        // A new EndpointSelector is made on each get call, so each service gets its own selector
        // instance.
        val retryPolicy = EndpointSelector()
        // The argument order differs from the resolution order above: session info and the event
        // service come before Moshi, and the two 2000L values follow it.
        return KtorWebsocketService(
            appConfig.websocketEndpoint,
            retryPolicy,
            authRepo,
            context,
            sessionInfo,
            galnoTixEventService,
            moshi,
            2000L,
            2000L,
            "MainWS"
        )
    }
}
