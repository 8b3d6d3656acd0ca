package app.di2

import app.gamedata.GameDataUtilsKt
import app.poker.ui.ResourceLookup
import app.repo.MelvarioRepo
import app.repo.UserInfoRepo
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import auth.AuthService
import dagger.internal.Factory
import io.brivalia.client.jsonrpc.RpcService
import javax.inject.Provider

/**
 * Gathers seven dependencies for MelvarioRepo; the module is held but never read.
 */
public class SessionRepositoryFactory(

  public val module: NetworkModule,

  public val rpcProvider: Provider<RpcService>,

  public val clubServiceProvider: Provider<ClubsService>,

  public val userInfoServiceProvider: Provider<ParticipantsApi>,

  public val authProvider: Provider<AuthService>,

  public val userInfoRepoProvider: Provider<UserInfoRepo>,

  public val resourceProviderProvider: Provider<ResourceLookup>,

  public val gameDataMapperProvider: Provider<GameDataUtilsKt>,

) : Factory<MelvarioRepo> {
  /**
   * Each provider is resolved on every call, and arguments are passed by position, so their order
   * must match the MelvarioRepo constructor.
   */
  public override fun `get`(): MelvarioRepo = MelvarioRepo(
      rpcProvider.get(),
      clubServiceProvider.get(),
      userInfoServiceProvider.get(),
      authProvider.get(),
      userInfoRepoProvider.get(),
      resourceProviderProvider.get(),
      gameDataMapperProvider.get(),
  )
}
