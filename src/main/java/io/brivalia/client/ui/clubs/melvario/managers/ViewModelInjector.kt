package io.brivalia.client.ui.clubs.melvario.managers

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.repo.FilterRepository
import app.repo.MelvarioRepo
import melvario.managers.MelvaRioManagersFragmentArgs
import melvario.managers.MelvaRioManagersViewModel

/**
 * The managers tab's view-model maker (the fragment injects it):
 * the club and the league flag come from the fragment's arguments.
 */
class ViewModelInjector(private val melvaRioRepo: MelvarioRepo, private val filter: FilterRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = MelvaRioManagersFragmentArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return MelvaRioManagersViewModel(args.clubId, args.isLeagueManager, melvaRioRepo, filter) as T
    }
}
