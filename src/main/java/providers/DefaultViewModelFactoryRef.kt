/*
 * Returns a view-model factory picked by an integer kind; the one handled kind, 2, casts the
 * fragment to the tournament players tab and builds the factory from its navigator with the tab's
 * tournament address.
 */
package providers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.tournament.v2.participant.TournamentParticipantsFragment

/** A screen's view-model factory, chosen by [kind]: 2 is the tournament players tab's. */
class DefaultViewModelFactoryRef(private val kind: Int, private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Any kind other than 2 throws IllegalArgumentException, so each caller must pass a kind
     * listed here.
     */
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        // The cast requires the fragment to be a TournamentParticipantsFragment; any other
        // fragment throws ClassCastException.
        2 -> (fragment as TournamentParticipantsFragment).let { tab ->
            ProviderViewModelFactory { tab.navigator.factory.create(tab.tournamentAddress) }
        }
        else -> throw IllegalArgumentException("No view-model factory of kind $kind")
    }
}
