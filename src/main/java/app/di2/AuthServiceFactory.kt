/*
 * Creates an Auth0AuthServiceImpl from the Auth0 domain, client id and audience in the
 * ConfigFactory config, plus a Context and a TimeProvider taken from their providers.
 */
package app.di2

import android.content.Context
import app.di.ConfigFactory
import app.poker.ui.TimeProvider
import auth.Auth0AuthServiceImpl
import auth.MockAuthService
import dagger.internal.Factory
import javax.inject.Provider

public class AuthServiceFactory(

  public val module: NetworkModule,

  public val contextProvider: Provider<Context>,

  public val clientProvider: ConfigFactory,

  public val mockAuthServiceProvider: MockAuthService,

  public val timeProviderProvider: dagger.internal.Provider<TimeProvider>,

) : Factory<Auth0AuthServiceImpl> {
  public override fun `get`(): Auth0AuthServiceImpl {
    val context = contextProvider.get()
    val config = clientProvider.get()
    val timeProvider = timeProviderProvider.get()
    // The arguments are passed by position, so domain, client id, audience, context and time
    // provider must stay in the constructor's order.
    return Auth0AuthServiceImpl(
        config.auth0Domain,
        config.auth0ClientId,
        config.auth0Audience,
        context,
        timeProvider,
    )
  }
}
