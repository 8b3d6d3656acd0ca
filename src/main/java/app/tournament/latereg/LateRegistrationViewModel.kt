package app.tournament.latereg

import app.poker.ui.ErrorHandler
import app.repo.TournamentRepo
import app.viewmodel.CommonViewModel
import io.brivalia.client.entities.TournamentAddress
import kotlinx.coroutines.CancellationException

/**
 * The late-registration dialog's model: sliding registers the hero in the running tournament for the
 * area the dialog was opened from, then the dialog closes; a refusal goes to the error handler.
 */
class LateRegistrationViewModel(
    val tournamentAddress: TournamentAddress,
    val currentAreaId: String?,
    private val tournamentRepo: TournamentRepo,
    val errorHandler: ErrorHandler,
) : CommonViewModel() {
    suspend fun registerLate() {
        try {
            tournamentRepo.sendTournamentAction(tournamentAddress, currentAreaId)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            errorHandler.onError(failure)
            return
        }
        navigateBack()
    }
}
