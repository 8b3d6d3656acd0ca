/*
 * Wraps an integer kind and an untyped target as a no-argument function whose invoke casts the
 * target to the type that kind expects and then acts on it. Kinds 0 and 1 act only for their side
 * effects and return Unit. Every other kind builds and returns a new Fragment, so callers using
 * those kinds must cast the Any result themselves.
 */
package io.brivalia.client.ui.table.helper

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.tournament.v2.dialog.TournamentConfirmUnregDialog
import io.brivalia.client.ui.tournament.v2.tables.TournamentTablesFragment
import java.io.Serializable
import app.tournament.lobby.LobbyTabsAdapter

// kind 0 runs a table action, 1 confirms a tournament unregistration, anything else creates the tournament tables page
class CallbackAction(
    private val kind: Int,
    private val target: Any
) : () -> Any {

    /**
     * A target whose type does not match its kind makes the cast fail with ClassCastException.
     */
    override fun invoke(): Any {
        val target = target
        when (kind) {
            0 -> {
                (target as () -> Any).invoke() // app.table.flow.TableActionHandler, a () -> Any
                return Unit
            }
            1 -> {
                val bundle = bundleOf("CONFIRMATION_BUNDLE_KEY" to true)
                val dialog = target as TournamentConfirmUnregDialog
                // A listener registered for this key on the dialog's parent fragment manager
                // receives the bundle with its flag set to true, and only then is the dialog
                // closed.
                dialog.setFragmentResult("CONFIRMATION_RESULT_KEY", bundle)
                dialog.dismiss()
                return Unit
            }
            else -> {
                val fragment: Fragment = TournamentTablesFragment()
                val tournamentAddress = (target as LobbyTabsAdapter).tournamentAddress
                val bundle = Bundle()
                // The check runs on the declared class, not on the instance, so every call takes
                // the same branch. Parcelable is preferred, Serializable is the fallback, and a
                // class with neither throws.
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
                return fragment
            }
        }
    }
}
