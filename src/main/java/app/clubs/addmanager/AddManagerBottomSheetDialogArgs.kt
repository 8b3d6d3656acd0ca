/*
 * Carries the add-manager dialog's navigation arguments and rebuilds them from a Bundle through
 * fromBundle, where clubId is required and isLeagueManager is optional.
 */
package app.clubs.addmanager

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddManagerBottomSheetDialogArgs(
    val clubId: String,
    val isLeagueManager: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddManagerBottomSheetDialogArgs {
            bundle.classLoader = AddManagerBottomSheetDialogArgs::class.java.classLoader
            // A missing key throws here, and a present key holding null fails the next check, so
            // the constructor always gets a non-null id.
            val clubId: String? = if (bundle.containsKey("clubId")) {
                bundle.getString("clubId")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            if (clubId == null) {
                throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            }
            // An absent key falls back to false, matching the constructor default.
            val isLeagueManager: Boolean = if (bundle.containsKey("isLeagueManager")) {
                bundle.getBoolean("isLeagueManager")
            } else {
                false
            }
            return AddManagerBottomSheetDialogArgs(clubId, isLeagueManager)
        }
    }
}
