/*
 * Assembles a ChatRepo from an RpcClient, a ChatService, the tournament service, an AuthService
 * and a new coroutine scope.
 */
package app.di2

import app.registry.RpcClient
import app.repo.ChatRepo
import app.shareable.ChatService
import app.shareable.GameServiceFactory
import app.shareable.ShareableTournamentService
import auth.AuthService
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class ChatRepositoryFactory(

  public val module: NetworkModule,

  public val rpcProvider: Provider<RpcClient>,

  public val chatServiceProvider: Provider<ChatService>,

  public val dataProvider: GameServiceFactory,

  public val authProvider: Provider<AuthService>,

  public val scopeHolder: AppModuleHolder,

) : Factory<ChatRepo> {
  /**
   * The value from GameServiceFactory is cast to ShareableTournamentService, and the cast throws
   * ClassCastException if it is any other type. Each call also creates a new CoroutineScope on the
   * holder's dispatcher.
   */
  public override fun `get`(): ChatRepo = ChatRepo(
      rpcProvider.get(),
      chatServiceProvider.get(),
      dataProvider.get() as ShareableTournamentService,
      authProvider.get(),
      CoroutineScope(scopeHolder.module.dispatcher),
  )
}
