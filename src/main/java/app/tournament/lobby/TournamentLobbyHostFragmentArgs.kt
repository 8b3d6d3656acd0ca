/*
 * Holds the lobby host screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires tournamentAddress and throws if that key is absent or holds null. Each other argument
 * falls back to its declared default when its key is missing.
 */
package app.tournament.lobby

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import java.io.Serializable

/** navigation arguments of the tournament lobby host screen */
data class TournamentLobbyHostFragmentArgs(
    val tournamentAddress: TournamentAddress,

    val isEmbedded: Boolean = false,

    /** the tab to show initially, defaults to General */
    val initTab: Tabs = Tabs.GENERAL,

    val isTableResultShown: Boolean = false,

    val tournamentAreaIsSuspended: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TournamentLobbyHostFragmentArgs {
            // The class loader is set before any read so that bundle.get can unparcel this
            // module's types for the address and tab.
            bundle.classLoader = TournamentLobbyHostFragmentArgs::class.java.classLoader
            val tournamentAddress: TournamentAddress?
            if (bundle.containsKey("tournamentAddress")) {
                // The type check gives the same answer on every call; if TournamentAddress were
                // neither Parcelable nor Serializable, the argument could not be read and
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java) || Serializable::class.java.isAssignableFrom(
                        TournamentAddress::class.java
                    )
                ) {
                    // A key that is present but stores null is rejected below, with a different
                    // message from the missing-key case.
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
            // Example: a bundle without "isEmbedded" gives false, matching the constructor
            // default.
            val isEmbedded =
                if (bundle.containsKey("isEmbedded")) bundle.getBoolean("isEmbedded") else false
            // Unlike the address, a missing tab is not an error and falls back to GENERAL, but a
            // stored null still throws.
            val initTab: Tabs?
            if (bundle.containsKey("initTab")) {
                if (Parcelable::class.java.isAssignableFrom(Tabs::class.java) || Serializable::class.java.isAssignableFrom(
                        Tabs::class.java
                    )
                ) {
                    initTab = bundle.get("initTab") as Tabs?
                    if (initTab == null) {
                        throw IllegalArgumentException("Argument \"initTab\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        Tabs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                initTab = Tabs.GENERAL
            }
            val isTableResultShown = if (bundle.containsKey("isTableResultShown")) {
                bundle.getBoolean("isTableResultShown")
            } else {
                false
            }
            val tournamentAreaIsSuspended = if (bundle.containsKey("tournamentAreaIsSuspended")) {
                bundle.getBoolean("tournamentAreaIsSuspended")
            } else {
                false
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameters.
            return TournamentLobbyHostFragmentArgs(
                tournamentAddress, isEmbedded, initTab, isTableResultShown,
                tournamentAreaIsSuspended
            )
        }
    }
}
