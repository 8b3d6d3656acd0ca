/*
 * Carries the tournament address handed to the tables screen through navigation arguments.
 * fromBundle rebuilds it from a Bundle and throws on a missing key, an unsupported type or a null
 * value, while equality, hashing and text all rest on that single address.
 */
package app.tournament.tables

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.TournamentAddress
import java.io.Serializable

class TournamentTablesArgs(
    val tournamentAddress: TournamentAddress
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TournamentTablesArgs {
            // The class loader is set before any read so a Parcelable address can be unmarshalled.
            bundle.setClassLoader(TournamentTablesArgs::class.java.classLoader)
            if (!bundle.containsKey("tournamentAddress")) {
                throw IllegalArgumentException(
                    "Required argument \"tournamentAddress\" is missing and does not have an " +
                        "android:defaultValue"
                )
            }

            // Both checks are on a fixed type, so every call gives the same outcome; it throws
            // only if TournamentAddress implements neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java) &&
                !Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${TournamentAddress::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }
            // The key can be present yet map to null, so the earlier presence check does not
            // ensure a value.
            val tournamentAddress = bundle.get("tournamentAddress") as TournamentAddress?
            if (tournamentAddress == null) {
                throw IllegalArgumentException(
                    "Argument \"tournamentAddress\" is marked as non-null but was passed a " +
                        "null value."
                )
            }
            return TournamentTablesArgs(tournamentAddress)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || this::class != other::class) return false
        other as TournamentTablesArgs
        if (this.tournamentAddress != other.tournamentAddress) return false

        return true
    }

    override fun hashCode(): Int {
        return tournamentAddress.hashCode()
    }

    override fun toString(): String {
        // The printed name is TournamentTablesFragmentArgs, not this class's name, so log text
        // will not match the type.
        return "TournamentTablesFragmentArgs(" +
            "tournamentAddress=$tournamentAddress" +
            ")"
    }
}
