/*
 * Builds an EmailManagementRepo from an AuthService, a ResourceLookup, SharedPreferences, an
 * RpcService and a TimeProvider, each taken from its provider on every call.
 */
package app.di2

import android.content.SharedPreferences
import app.email.EmailManagementRepo
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import auth.AuthService
import dagger.internal.Factory
import io.brivalia.client.jsonrpc.RpcService
import javax.inject.Provider

public class ResourceRepositoryFactory(

  public val module: NetworkModule,

  public val authProvider: Provider<AuthService>,

  public val resourceProviderProvider: Provider<ResourceLookup>,

  public val preferencesProvider: Provider<SharedPreferences>,

  public val rpcProvider: Provider<RpcService>,

  public val timeProviderProvider: Provider<TimeProvider>,

) : Factory<EmailManagementRepo> {
  public override fun `get`(): EmailManagementRepo {
    val auth = authProvider.get()
    val resourceProvider = resourceProviderProvider.get()
    val preferences = preferencesProvider.get()
    val rpc = rpcProvider.get()
    val timeProvider = timeProviderProvider.get()
    // The constructor takes its arguments in a different order from the fields: resource lookup,
    // rpc, preferences, auth, then time provider. Keep this order if the fields are rearranged.
    return EmailManagementRepo(resourceProvider, rpc, preferences, auth, timeProvider)
  }
}
