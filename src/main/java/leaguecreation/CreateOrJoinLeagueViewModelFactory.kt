package leaguecreation

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import melvario.league.createorjoin.CreateOrJoinLeagueDialogArgs
import melvario.league.createorjoin.LeagueFactoryHolder
import melvario.league.createorjoin.LeagueFactoryInvoker

/**
 * The create-or-join dialog's view-model maker (the dialog injects it): mode and club come from the dialog's
 * arguments, the view model from LeagueFactoryInvoker over the holder.
 */
class CreateOrJoinLeagueViewModelFactory(
    private val factoryHolder: LeagueFactoryHolder,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = CreateOrJoinLeagueDialogArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return LeagueFactoryInvoker(factoryHolder, args.isCreate, args.clubId).invoke() as T
    }
}
