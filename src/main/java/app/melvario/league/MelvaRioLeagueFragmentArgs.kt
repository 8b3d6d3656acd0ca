/*
 * Reads the league fragment's clubId navigation argument from a Bundle. Both a missing key and a
 * stored null throw IllegalArgumentException, so a built instance always holds a non-null clubId.
 */
package app.melvario.league

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelvaRioLeagueFragmentArgs(
    val clubId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelvaRioLeagueFragmentArgs {
            bundle.classLoader = MelvaRioLeagueFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("clubId")) {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the containsKey check above and is
            // rejected here.
            val clubId = bundle.getString("clubId") ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            return MelvaRioLeagueFragmentArgs(clubId)
        }
    }
}
