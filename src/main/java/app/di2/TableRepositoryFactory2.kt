/*
 * Builds a HandHistoryRepoImpl from an RpcService and a TableRepo, resolving both providers on
 * every get call and passing them in that order.
 */
package app.di2

import solneno.HandHistoryRepoImpl
import app.repo.TableRepo
import dagger.internal.Factory
import io.brivalia.client.jsonrpc.RpcService
import javax.inject.Provider

public class TableRepositoryFactory2(

  public val module: NetworkModule,

  public val rpcProvider: Provider<RpcService>,

  public val tableRepoProvider: Provider<TableRepo>,

) : Factory<HandHistoryRepoImpl> {
  public override fun `get`(): HandHistoryRepoImpl = HandHistoryRepoImpl(
      rpcProvider.get(),
      tableRepoProvider.get(),
  )
}
