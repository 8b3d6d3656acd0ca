package clubleague

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.melvario.league.MelvaRioLeagueFragmentArgs
import app.melvario.league.MelvaRioLeagueViewModel
import app.poker.ui.ResourceLookup
import app.repo.LeagueRepo
import app.repo.MelvarioRepo

/**
 * The league tab's view-model maker (the fragment injects it):
 * the club comes from the fragment's arguments.
 */
class MelvaRioLeagueViewModelFactory(
    private val melvaRioRepo: MelvarioRepo,
    private val leagueRepo: LeagueRepo,
    private val resources: ResourceLookup,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = MelvaRioLeagueFragmentArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return create(args.clubId) as T
    }

    /** The tab's view model for the club (`MelvaRioLeagueViewModelProvider`, `FragmentLambda` kind 0). */
    fun create(clubId: String) = MelvaRioLeagueViewModel(clubId, melvaRioRepo, leagueRepo, melvaRioRepo, resources)
}
