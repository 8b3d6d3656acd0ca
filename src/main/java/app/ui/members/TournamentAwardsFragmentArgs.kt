/*
 * Carries the single required tournament address argument for the awards screen and reads it back
 * from a navigation Bundle.
 */
package app.ui.members

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.TournamentAddress
import java.io.Serializable

data class TournamentAwardsFragmentArgs(
  val tournamentAddress: TournamentAddress,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TournamentAwardsFragmentArgs {
      // The class loader is set first so the bundle can unmarshal the TournamentAddress type when
      // it is read.
      bundle.setClassLoader(TournamentAwardsFragmentArgs::class.java.classLoader)
      val __tournamentAddress : TournamentAddress?
      if (bundle.containsKey("tournamentAddress")) {
        // Only Parcelable or Serializable types are read with bundle.get; any other type throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TournamentAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(TournamentAddress::class.java)) {
          __tournamentAddress = bundle.get("tournamentAddress") as TournamentAddress?
        } else {
          throw UnsupportedOperationException(TournamentAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tournamentAddress == null) {
          throw IllegalArgumentException("Argument \"tournamentAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a present but null value both throw IllegalArgumentException, so any
        // returned instance holds a non-null address.
        throw IllegalArgumentException("Required argument \"tournamentAddress\" is missing and does not have an android:defaultValue")
      }
      return TournamentAwardsFragmentArgs(__tournamentAddress)
    }
  }
}
