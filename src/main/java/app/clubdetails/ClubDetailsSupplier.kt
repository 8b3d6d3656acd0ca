/*
 * Builds one of several objects on demand, picked by index, from a fragment cast to the type that
 * index expects. Index 0 gives a club row state, and the other indexes give a view model factory.
 * Index 1 and index 2 read an existing factory. Any other index wraps the host fragment's factory
 * and its log-in arguments.
 */
package app.clubdetails

import androidx.fragment.app.Fragment
import app.ui.clicks.ClubItemsState
import app.host.HostSubFragmentFactory as HostViewModelProvider
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.auth.LoginFragment
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment
import io.brivalia.client.ui.host.HostFragment
import io.brivalia.client.ui.onboarding.OnBoardingPageFirstFragment

class ClubDetailsSupplier(
    val index: Int,
    val fragment: Fragment,
) : Function0<Any> {
    /**
     * A fragment that does not match the type its index expects fails with ClassCastException; any
     * index other than 0, 1 or 2 takes the host-fragment branch.
     */
    override fun invoke(): Any = when (index) {
        // The row state gets a ClubLoginHandler with index 0, which sends game reports back
        // through this same fragment's view model.
        0 -> ClubItemsState((fragment as ClubDetailsFragment).viewModel.statType, ClubLoginHandler(0, fragment))
        1 -> (fragment as OnBoardingPageFirstFragment).viewModelFactory
        2 -> (fragment as LoginFragment).viewModelFactory
        else -> ProviderViewModelFactory(HostViewModelProvider(
            (fragment as HostFragment).viewModelFactory,
            (fragment as HostFragment).args.isLoggedIn,
            (fragment as HostFragment).args.isGoogleAuth,
        ))
    }
}
