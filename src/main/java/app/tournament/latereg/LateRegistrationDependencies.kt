package app.tournament.latereg

import app.poker.ui.ErrorHandler
import app.repo.TournamentRepo
import javax.inject.Provider

/** What TournamentSessionFactory reads anew for each late-registration view model. */
class LateRegistrationDependencies(
    @JvmField val tournamentRepoProvider: Provider<TournamentRepo>,
    @JvmField val errorHandlerProvider: Provider<ErrorHandler>,
)
