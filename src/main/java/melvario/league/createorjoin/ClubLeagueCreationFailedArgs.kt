/*
 * Carries the failure message into the league-creation-failed dialog. fromBundle rebuilds the
 * arguments from a Bundle and fails fast instead of opening the dialog without a message.
 */
package melvario.league.createorjoin

import androidx.navigation.NavArgs
import android.os.Bundle

/**
 * Navigation arguments for the dialog shown when creating a league failed.
 */
data class ClubLeagueCreationFailedArgs constructor(
    val error: String
) : NavArgs {
    override fun toString(): String = "DlgClubLeagueCreationFailedArgs(error=${error})"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubLeagueCreationFailedArgs {
            bundle.classLoader = ClubLeagueCreationFailedArgs::class.java.classLoader
            // A missing "error" key and a key mapped to null both throw IllegalArgumentException,
            // so every instance built here holds a non-null message.
            val value = if (bundle.containsKey("error")) {
                bundle.getString("error") ?: throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
            }
            return ClubLeagueCreationFailedArgs(value)
        }
    }
}
