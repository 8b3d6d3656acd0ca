/*
 * Holds the single navigation argument tableMtt and rebuilds it from a Bundle.
 */
package app.tournament3

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateTournamentArgs(
    val tableMtt: String,
) : NavArgs {

    @Suppress("Unchecked_CAST")
    companion object {
        /**
         * The key must be present and hold a non-null String, since the argument has no default. A
         * missing key and a stored null each throw IllegalArgumentException, with different
         * messages.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateTournamentArgs {
            bundle.classLoader = CreateTournamentArgs::class.java.classLoader
            val tableMtt = when {
                bundle.containsKey("tableMtt") -> bundle.getString("tableMtt")
                    ?: throw IllegalArgumentException("Argument \"tableMtt\" is marked as non-null but was passed a null value.")
                else -> throw IllegalArgumentException("Required argument \"tableMtt\" is missing and does not have an android:defaultValue")
            }
            return CreateTournamentArgs(tableMtt)
        }
    }

    override fun toString(): String {
        return "CreateTournamentDialogArgs(tableMtt=$tableMtt)"
    }
}
