package io.brivalia.client.ui.clubs.melvario.managers.addmanager

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.clubs.addmanager.AddManagerBottomSheetDialogArgs
import app.clubs.addmanager.AddManagerBottomSheetViewModel
import app.clubs.addmanager.ManagerDependencies

/**
 * The add-manager sheet's view-model maker (the dialog injects it): the club
 * and the league flag come from the dialog's arguments, the repositories from the injected holder.
 */
class AddManagerViewModelInjector(private val dependencies: ManagerDependencies) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = AddManagerBottomSheetDialogArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return AddManagerBottomSheetViewModel(args.clubId, args.isLeagueManager, dependencies.settingsProvider.get(),
            dependencies.walletProvider.get(), dependencies.tableProvider.get(), dependencies.clubProvider.get()) as T
    }
}
