/*
 * Builds a ClubRepo for Dagger by resolving the RpcService and ClubsService providers on every get
 * call, with a LocalUrlSource placed between them in constructor order.
 */
package app.di2

import app.repo.LocalUrlSource
import app.repo.ClubRepo
import app.shareable.ClubsService
import dagger.internal.Factory
import io.brivalia.client.jsonrpc.RpcService
import javax.inject.Provider

public class ClubRepositoryFactory(

  public val module: NetworkModule,

  public val rpcProvider: Provider<RpcService>,

  public val clubServiceProvider: Provider<ClubsService>,

) : Factory<ClubRepo> {
  /**
   * A new LocalUrlSource is created per repo rather than injected.
   */
  public override fun `get`(): ClubRepo = ClubRepo(
      rpcProvider.get(),
      LocalUrlSource(),
      clubServiceProvider.get(),
  )
}
