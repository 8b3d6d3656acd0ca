package leaguecreation

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.poker.ui.ResourceLookup
import app.repo.LeagueRepo
import melvario.league.createorjoin.CreateOrJoinLeagueDialogArgs
import melvario.league.createorjoin.CreateOrJoinLeagueViewModel

/**
 * The create-or-join dialog's view-model maker (the dialog injects it; no file of the first commit has it):
 * mode and club come from the dialog's arguments.
 */
class CreateOrJoinLeagueViewModelFactory(
    private val leagueRepo: LeagueRepo,
    private val resources: ResourceLookup,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = CreateOrJoinLeagueDialogArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return CreateOrJoinLeagueViewModel(args.isCreate, args.clubId, leagueRepo, resources) as T
    }
}
