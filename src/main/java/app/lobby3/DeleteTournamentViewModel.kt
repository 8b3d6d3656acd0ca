package app.lobby3

import androidx.lifecycle.viewModelScope
import app.methods.CloseTournament
import app.repo.TournamentRepo
import app.viewmodel.CommonViewModel
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The delete-tournament dialog's model (`QuickFactory` makes it from
 * the tournament repository, the dialog's delete button asks for the deletion). Deleting is the tournament's
 * CloseTournament command; the dialog closes once the server has applied it.
 */
class DeleteTournamentViewModel(private val tournamentRepo: TournamentRepo) : CommonViewModel() {
    var tournamentId = ""

    fun deleteTournament() {
        viewModelScope.launch {
            runCatching { tournamentRepo.callTournamentMethod(tournamentId, CloseTournament()) }.onSuccess { navigateBack() }
                .onFailure {
                    if (it is CancellationException) throw it
                    Log.e("DeleteTournament", "Closing tournament $tournamentId failed", it)
                }
        }
    }
}
