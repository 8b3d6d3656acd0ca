package app.tournament.lobby

import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.repo.AreaRepo
import app.repo.OngoingGamesManager
import app.repo.TournamentRepo
import app.repo.WalletRepository
import javax.inject.Provider

/** What GameStateFactory reads anew for each tournament lobby host view model. */
class MembersAdapter(
    @JvmField val tournamentRepoProvider: Provider<TournamentRepo>,
    @JvmField val errorHandlerProvider: Provider<ErrorHandler>,
    @JvmField val walletRepositoryProvider: Provider<WalletRepository>,
    @JvmField val ongoingGamesManagerProvider: Provider<OngoingGamesManager>,
    @JvmField val resourceLookupProvider: Provider<ResourceLookup>,
    @JvmField val areaRepoProvider: Provider<AreaRepo>,
)
