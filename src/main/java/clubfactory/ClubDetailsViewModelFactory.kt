package clubfactory

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.clubdetails.ClubDetailsDependencies
import app.clubdetails.ClubDetailsViewModel
import app.viewmodel.ProviderViewModelFactory
import app.melvario.league.MelvaRioLeagueFragmentArgs
import io.brivalia.client.ui.widget.compose.StatType

/**
 * The league tab's statistics view-model maker (the fragment injects it): the club from the fragment's arguments,
 * the league's statistics (`FragmentFactoryLambda` kind 0).
 */
class ClubDetailsViewModelFactory(private val dependencies: ClubDetailsDependencies) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val args = MelvaRioLeagueFragmentArgs.fromBundle(requireNotNull(extras[DEFAULT_ARGS_KEY]))
        return create(args.clubId, StatType.LEAGUE).create(modelClass)
    }

    /** The club's statistics model of the given type, as `FragmentFactoryLambda` kind 0 asks for the league tab's. */
    fun create(clubId: String, type: StatType): ViewModelProvider.Factory = ProviderViewModelFactory {
        ClubDetailsViewModel(clubId, type, dependencies.userSession.get(), dependencies.clubRepository.get(),
            dependencies.analytics.get(), dependencies.navigator.get(), dependencies.resources.get())
    }
}
