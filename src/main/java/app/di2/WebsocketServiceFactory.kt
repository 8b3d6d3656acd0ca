/*
 * Returns the KtorWebsocketService from serviceProvider unchanged, so whether a call yields a new
 * or a shared instance depends on that provider.
 */
package app.di2

import dagger.internal.Factory
import dagger.internal.Provider
import io.brivalia.client.jsonrpc.KtorWebsocketService

public class WebsocketServiceFactory(

  public val module: NetworkModule,

  public val serviceProvider: Provider<KtorWebsocketService>,

) : Factory<KtorWebsocketService> {
  public override fun `get`(): KtorWebsocketService = serviceProvider.get()
}
