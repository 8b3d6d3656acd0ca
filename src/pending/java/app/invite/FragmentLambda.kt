package app.invite

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.clubs.joinclub.JoinClubProvider
import app.tournament2.TournamentDetailsSupplier
import app.request2.RequestCreator
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.clubs.createclub.InvitePlayersFragment
import io.brivalia.client.ui.clubs.joinclub.JoinClubFragment
import io.brivalia.client.ui.gamedata.memberdetails.GameMemberDetailsDialog
import io.brivalia.client.ui.tournament.v2.detail.TournamentDetailFragment
import kotlinx.coroutines.launch

/**
 * Captured Fragment handle — discriminated by [kind] for the distinct
 * receiver types of each call site.
 *
 * kinds:
 *  0 → InvitePlayersFragment callback: launches the onboarding job if needed, then sends a loading state request.
 *  1 → JoinClubFragment view model factory supplier.
 *  2 → TournamentDetailFragment view model factory supplier.
 *  else → GameMemberDetailsDialog view model factory supplier.
 */
internal class FragmentLambda(private val kind: Int, private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The cast throws ClassCastException if kind and fragment type are paired wrongly.
        0 -> (fragment as InvitePlayersFragment).let { f ->
            val vm = f.viewModel
            // The track event runs in its own coroutine, so the loading-state request below is
            // sent without waiting for it.
            if (vm.isOnboarding) vm.viewModelScope.launch { vm.trackSkipInviteEvent() }
            // The loading state is always sent, whether or not onboarding is active.
            vm.dialogRequests.send(
                DialogRequest.LoadingState(false, false)
            )
            // Returns Unit so every branch fits the () -> Any? result type; only kinds 1 and up
            // yield a factory.
            Unit
        }
        // The factory reads the provider and navArgs when invoked, so invoke only after the
        // fragment's arguments and injection are in place.
        1 -> (fragment as JoinClubFragment).let { f ->
            ProviderViewModelFactory(JoinClubProvider(f.joinClubViewModelFactoryProvider, f.navArgs.isFromOnboarding))
        }
        2 -> (fragment as TournamentDetailFragment).let { f ->
            ProviderViewModelFactory(
                TournamentDetailsSupplier(
                    viewModelFactory = f.factoryProvider,
                    address = f.args.address,
                ),
            )
        }
        else -> (fragment as GameMemberDetailsDialog).let { f ->
            ProviderViewModelFactory(
                RequestCreator(
                    parentFactory = f.viewModelFactory,
                    clubId = f.args.clubId,
                    playerId = f.args.playerId,
                    agentId = f.args.agentId,
                ),
            )
        }
    }
}
