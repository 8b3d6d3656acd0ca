/*
 * Creates a UserSessionInfoProviderImpl from the Context, the auth service and the analytics
 * tracker, resolving each provider once per get call and passing them in that order.
 */
package app.di2

import analytics.TrackerApi
import android.content.Context
import auth.AuthService
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.UserSessionInfoProviderImpl

class UserSessionInfoProviderFactory(
    val module: NetworkModule,
    val contextProvider: Provider<Context>,
    val authServiceProvider: Provider<AuthService>,
    val analyticsProvider: Provider<TrackerApi>
): Factory<Any> {
    override fun get(): Any = UserSessionInfoProviderImpl(
        contextProvider.get(),
        authServiceProvider.get(),
        analyticsProvider.get()
    )
}
