/*
 * Builds an AuthenticatedApi from the app config and the auth service, and returns it after
 * passing it through ApiWrapper.wrap.
 */
package app.di2

import app.config.AppConfig
import app.di.ConfigFactory
import app.stats2.AuthenticatedApi
import auth.AuthService
import dagger.internal.Factory
import javax.inject.Provider
import wrapper.ApiWrapper

class AuthenticatedApiFactory(
    val module: NetworkModule,
    val authServiceProvider: Provider<AuthService>,
    val apiProvider: ConfigFactory
): Factory<Any> {
    override fun get(): Any {
        val authService = authServiceProvider.get()
        // The ConfigFactory result is cast to AppConfig, so another type makes get throw
        // ClassCastException.
        val appConfig = apiProvider.get() as AppConfig
        return ApiWrapper.wrap(AuthenticatedApi(appConfig, authService))
    }
}
