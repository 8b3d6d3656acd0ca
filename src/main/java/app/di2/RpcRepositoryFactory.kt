/*
 * Creates a new AnalyticsRepo around the RpcService from its provider each time get is called.
 */
package app.di2

import app.repo.AnalyticsRepo
import dagger.internal.Factory
import io.brivalia.client.jsonrpc.RpcService
import javax.inject.Provider

public class RpcRepositoryFactory(

  public val module: NetworkModule,

  public val rpcProvider: Provider<RpcService>,

) : Factory<AnalyticsRepo> {
  public override fun `get`(): AnalyticsRepo = AnalyticsRepo(
      rpcProvider.get(),
  )
}
