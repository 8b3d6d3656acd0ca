/*
 * Creates a TableRepo from the RPC service, the table state cache, the ongoing games, an advice
 * duration calculator, a tournament service and a time provider.
 */
package app.di2

import app.poker.ui.TimeProvider
import app.repo.TableRepo
import app.shareable.ShareableOngoingGames
import app.shareable.ShareableTournamentService
import app.shareable.GameServiceFactory
import app.shareable.TableStateCache
import dagger.internal.Factory
import javax.inject.Provider
import io.brivalia.client.jsonrpc.RpcService
import io.brivalia.client.ui.table.helper.AdviceDurationCalculator
import io.brivalia.client.ui.table.helper.TableHelperSwitchFactory

/**
 * tableHelperProvider and tableHelperFactory are concrete factory classes, not Provider
 * interfaces, yet get calls both of them through get.
 */
class TableRepositoryFactory(
    val module: NetworkModule,
    val rpcProvider: Provider<RpcService>,
    val shareableTableServiceProvider: Provider<TableStateCache>,
    val ongoingGamesFacadeProvider: Provider<ShareableOngoingGames>,
    val tableHelperProvider: TableHelperSwitchFactory,
    val tableHelperFactory: GameServiceFactory,
    val timeProviderProvider: Provider<TimeProvider>
): Factory<Any> {
    /**
     * The TableHelperSwitchFactory and GameServiceFactory results are cast to
     * AdviceDurationCalculator and ShareableTournamentService, so a different type makes get throw
     * ClassCastException.
     */
    override fun get(): Any = TableRepo(
        rpcProvider.get(),
        shareableTableServiceProvider.get(),
        ongoingGamesFacadeProvider.get(),
        tableHelperProvider.get() as AdviceDurationCalculator,
        tableHelperFactory.get() as ShareableTournamentService,
        timeProviderProvider.get()
    )
}
