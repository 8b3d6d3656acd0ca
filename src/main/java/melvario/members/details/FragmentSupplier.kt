/*
 * Builds one of two objects on demand, chosen by index. Index 0 gives a view-model factory wired
 * to the details fragment's factory provider and its club, member and agent ids. Any other index
 * gives a TournamentAwardsFragment carrying the lobby adapter's tournament address. Each branch
 * casts parent without a check, so its runtime type must match the index.
 */
package melvario.members.details

import android.os.Bundle
import android.os.Parcelable
import app.tournament.lobby.LobbyTabsAdapter
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment
import io.brivalia.client.ui.tournament.v2.award.TournamentAwardsFragment
import java.io.Serializable

/**
 * The cast of CreateViewModelAction to a function type is unchecked, hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
class FragmentSupplier(val index: Int, val parent: Any) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // Throws ClassCastException if parent is not the details fragment.
                val home = parent as MelvaRioMemberDetailsDialogFragment
                ProviderViewModelFactory(
                    CreateViewModelAction(
                        home.factoryProvider,
                        home.args.value.clubId,
                        home.args.value.memberId,
                        home.args.value.agentId,
                    ) as () -> MelvaRioMemberDetailsViewModel,
                )
            }

            else -> {
                val tournamentsFragment = TournamentAwardsFragment()
                // Throws ClassCastException if parent is not a LobbyTabsAdapter.
                val tournamentAddress = (parent as LobbyTabsAdapter).tournamentAddress
                val bundle = Bundle()
                // Picks the bundle method by the TournamentAddress type: Parcelable first, then
                // Serializable, otherwise it throws. A type that is both goes in as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                    bundle.putParcelable("tournamentAddress", tournamentAddress as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                        throw UnsupportedOperationException(
                            TournamentAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    bundle.putSerializable("tournamentAddress", tournamentAddress as Serializable)
                }
                tournamentsFragment.arguments = bundle
                tournamentsFragment
            }
        }
    }
}
