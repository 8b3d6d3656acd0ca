/*
 * Runs one of several actions, chosen by the action code, against an untyped target. The
 * side-effect actions return Unit; any other code returns a new TournamentParticipantsFragment.
 * The target must have the type each branch casts to, otherwise a ClassCastException is thrown.
 */
package app.table.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.tournament.lobby.LobbyTabsAdapter
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.table.QueueDelegate
import io.brivalia.client.ui.table.QueueMembership
import io.brivalia.client.ui.tournament.v2.dialog.TournamentConfirmUnregDialog
import io.brivalia.client.ui.tournament.v2.participant.TournamentParticipantsFragment
import java.io.Serializable

class TableActionHandler(val action: Int,
                         val target: Any,) : () -> Any{
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                val membership = QueueMembership.InQueue
                (target as QueueDelegate).setAutoQueue(membership)
                Unit
            }
            // The target's own result is discarded, and this branch returns Unit.
            1 -> {
                (target as () -> Any).invoke() // DialogFactoryFunction, a () -> Any
                Unit
            }
            2 -> {
                (target as TournamentConfirmUnregDialog).dismiss()
                Unit
            }
            else -> {
                // Any code other than 0, 1 or 2 lands here and needs a LobbyTabsAdapter target.
                val fragment: Fragment = TournamentParticipantsFragment()
                val tournamentAddress = (target as LobbyTabsAdapter).tournamentAddress
                val bundle = Bundle()
                // Parcelable is preferred and Serializable is the fallback; a type that is neither
                // throws UnsupportedOperationException before any argument is stored. Either way,
                // the address goes under the key tournamentAddress.
                if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                    bundle.putParcelable("tournamentAddress", tournamentAddress as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
                        throw UnsupportedOperationException(
                            TournamentAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("tournamentAddress", tournamentAddress as Serializable)
                }
                fragment.arguments = bundle
                fragment
            }
        }
    }
}
