/*
 * Holds the arguments the late-registration dialog reads from its navigation Bundle: a required
 * non-null tournament address and a required but nullable area id. fromBundle throws on bad input
 * instead of filling in defaults.
 */
package app.tournament.latereg

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.TournamentAddress
import java.io.Serializable

data class LateRegDialogArgs(
    val tournamentAddress: TournamentAddress,
    val currentAreaId: String?
) : NavArgs {

    /**
     * The text is labelled TournamentLateRegDialogArgs rather than with this class's own name.
     */
    override fun toString(): String =
        "TournamentLateRegDialogArgs(tournamentAddress=" + tournamentAddress + ", currentAreaId=" + currentAreaId + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LateRegDialogArgs {
            // The class loader is set before any read, so the Parcelable or Serializable
            // TournamentAddress can be rebuilt with this app's classes.
            bundle.classLoader = LateRegDialogArgs::class.java.classLoader
            val tournamentAddress: TournamentAddress?
            if (bundle.containsKey("tournamentAddress")) {
                // This type check gives the same answer on every call, because it depends only on
                // the interfaces TournamentAddress declares.
                if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)
                ) {
                    tournamentAddress = bundle.get("tournamentAddress") as TournamentAddress?
                    if (tournamentAddress == null) {
                        throw IllegalArgumentException("Argument \"tournamentAddress\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        TournamentAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"tournamentAddress\" is missing and does not have an android:defaultValue")
            }
            val currentAreaId: String?
            if (bundle.containsKey("currentAreaId")) {
                currentAreaId = bundle.getString("currentAreaId")
            } else {
                throw IllegalArgumentException("Required argument \"currentAreaId\" is missing and does not have an android:defaultValue")
            }
            return LateRegDialogArgs(tournamentAddress, currentAreaId)
        }
    }
}
