/*
 * Carries the tournament lobby bottom sheet's arguments and rebuilds them from a navigation
 * Bundle. fromBundle reads each key in turn, requiring tournamentAddress and defaulting initTab to
 * Tabs.GENERAL. It returns the pair only when both checks pass.
 */
package dradaro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.TournamentAddress
import io.brivalia.client.ui.tournament.v2.lobby.Tabs
import java.io.Serializable

public data class TournamentLobbyBottomSheetDialogArgs(
  public val tournamentAddress: TournamentAddress,
  public val initTab: Tabs = Tabs.GENERAL,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TournamentLobbyBottomSheetDialogArgs {
      // This is set before any read so that the app's own Parcelable values in the bundle resolve
      // their classes with this class's loader.
      bundle.setClassLoader(TournamentLobbyBottomSheetDialogArgs::class.java.classLoader)
      val __tournamentAddress : TournamentAddress?
      if (bundle.containsKey("tournamentAddress")) {
        // The type check runs only when the key exists, and a type that is neither Parcelable nor
        // Serializable makes the read unsupported.
        if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
          __tournamentAddress = bundle.get("tournamentAddress") as TournamentAddress?
        } else {
          throw UnsupportedOperationException(TournamentAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, which is a separate error from a
        // missing key.
        if (__tournamentAddress == null) {
          throw IllegalArgumentException("Argument \"tournamentAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tournamentAddress\" is missing and does not have an android:defaultValue")
      }
      val __initTab : Tabs?
      if (bundle.containsKey("initTab")) {
        if (Parcelable::class.java.isAssignableFrom(Tabs::class.java) ||
            Serializable::class.java.isAssignableFrom(Tabs::class.java)) {
          __initTab = bundle.get("initTab") as Tabs?
        } else {
          throw UnsupportedOperationException(Tabs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__initTab == null) {
          throw IllegalArgumentException("Argument \"initTab\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Only an absent key falls back to the default, while a stored null for initTab still
        // throws above.
        __initTab = Tabs.GENERAL
      }
      return TournamentLobbyBottomSheetDialogArgs(__tournamentAddress, __initTab)
    }
  }
}
