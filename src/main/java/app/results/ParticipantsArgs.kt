/*
 * Navigation arguments holding one required tournament address, rebuilt from a Bundle by
 * fromBundle. The factory checks three things in order: that the key is present, that
 * TournamentAddress is Parcelable or Serializable, and that the stored value is not null. Each
 * failed check throws its own exception.
 */
package app.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.TournamentAddress
import java.io.Serializable

data class ParticipantsArgs(
    val tournamentAddress: TournamentAddress,
) : NavArgs {
    override fun toString(): String = "TournamentDetailFragmentArgs(tournamentAddress=$tournamentAddress)"

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        public fun fromBundle(bundle: Bundle): ParticipantsArgs {
            // Sets the class loader before reading so the bundle can rebuild a TournamentAddress
            // stored in it.
            bundle.setClassLoader(ParticipantsArgs::class.java.getClassLoader())
            if (bundle.containsKey("tournamentAddress")) {
                // This is a runtime type check. If TournamentAddress is neither Parcelable nor
                // Serializable, UnsupportedOperationException is thrown even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)
                ) {
                    // A present key holding null is rejected, because the property is non-null.
                    val tournamentAddress = bundle.get("tournamentAddress") as TournamentAddress? ?:
                            throw IllegalArgumentException("Argument \"tournamentAddress\" is marked as non-null but was passed a null value.")
                    return ParticipantsArgs(tournamentAddress)
                } else {
                    throw UnsupportedOperationException(TournamentAddress::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tournamentAddress\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
