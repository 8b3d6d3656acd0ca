/*
 * Builds the add-table dialog's typed navigation arguments from a Bundle, and both keys must be
 * present. clubId must also be non-null, while leagueId may be null but not absent.
 */
package app.addtable

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddNewTableDialogArgs(val clubId: String, val leagueId: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewTableDialogArgs {
            bundle.classLoader = AddNewTableDialogArgs::class.java.classLoader
            return AddNewTableDialogArgs(
                if (bundle.containsKey("clubId")) {
                    bundle.getString("clubId")
                        ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
                },
                if (bundle.containsKey("leagueId")) {
                    bundle.getString("leagueId")
                } else {
                    throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
