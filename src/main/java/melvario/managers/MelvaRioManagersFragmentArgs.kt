/*
 * Reads the managers screen arguments from a navigation Bundle: a required club id and an optional
 * league-manager flag.
 */
package melvario.managers

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelvaRioManagersFragmentArgs(val clubId: String, val isLeagueManager: Boolean = false) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MelvaRioManagersFragmentArgs {
            // Points the bundle at this class's loader before any value is read.
            bundle.classLoader = MelvaRioManagersFragmentArgs::class.java.classLoader
            val clubId: String
            if (bundle.containsKey("clubId")) {
                // A missing key and a key mapped to null both end in IllegalArgumentException, and
                // there is no fallback club id.
                clubId = bundle.getString("clubId") ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            // isLeagueManager is false when its key is absent, which matches the constructor
            // default.
            return MelvaRioManagersFragmentArgs(
                clubId = clubId,
                isLeagueManager = if (bundle.containsKey("isLeagueManager")) bundle.getBoolean("isLeagueManager") else false
            )
        }
    }
}
