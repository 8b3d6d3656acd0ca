/*
 * Builds a TournamentRepo from the RPC service, the shared dispatcher and several repositories and
 * shareable services, resolving each provider once per get call.
 */
package app.di2

import app.repo.AreaRepo
import app.repo.TournamentRepo
import app.shareable.ClubsService
import app.shareable.ParticipantsApi
import app.shareable.ShareableLobbyService
import app.shareable.ShareableTournamentService
import app.shareable.GameServiceFactory
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService

class LobbyRepositoryFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>,
    val moduleHelper: AppModuleHolder,
    val areaRepoProvider: Provider<AreaRepo>,
    val shareableClubsServiceProvider: Provider<ClubsService>,
    val shareableLobbyServiceProvider: Provider<ShareableLobbyService>,
    val shareableUserInfoServiceProvider: Provider<ParticipantsApi>,
    val tableHelperFactory: GameServiceFactory
): Factory<Any> {
    /**
     * The dispatcher is read directly from the holder's module rather than through a provider. The
     * GameServiceFactory result is cast to ShareableTournamentService, so any other type makes get
     * throw ClassCastException.
     */
    override fun get(): Any = TournamentRepo(
        rpcProvider.get(),
        moduleHelper.module.dispatcher,
        areaRepoProvider.get(),
        shareableClubsServiceProvider.get(),
        shareableLobbyServiceProvider.get(),
        shareableUserInfoServiceProvider.get(),
        tableHelperFactory.get() as ShareableTournamentService
    )
}
