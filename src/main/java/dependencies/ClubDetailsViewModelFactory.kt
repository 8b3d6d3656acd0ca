package dependencies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import app.clubdetails.ClubDetailsDependencies
import app.clubdetails.ClubDetailsFragmentArgs
import app.clubdetails.ClubDetailsViewModel

/**
 * The club details tab's view-model maker (the fragment injects it):
 * the club and the statistics' kind come from the fragment's arguments, the rest from the injected holder.
 */
class ClubDetailsViewModelFactory(private val dependencies: ClubDetailsDependencies) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = ClubDetailsFragmentArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return ClubDetailsViewModel(args.clubId, args.type, dependencies.userSession.get(), dependencies.clubRepository.get(),
            dependencies.analytics.get(), dependencies.navigator.get(), dependencies.resources.get()) as T
    }
}
