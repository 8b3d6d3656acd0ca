/*
 * Reads the delete-table dialog's arguments from a bundle. tableId is required, and without it
 * fromBundle throws IllegalArgumentException; tableName may be absent and then stays null.
 */
package app.lobby3

import android.os.Bundle
import androidx.navigation.NavArgs

/** The delete-table dialog's arguments, as `NavigationActions.DeleteTableRequest` writes them. */
data class DeleteTableRequestDialogArgs(val tableId: String, val tableName: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DeleteTableRequestDialogArgs(
            requireNotNull(bundle.getString("tableId")) { "Required argument \"tableId\" is missing" },
            bundle.getString("tableName"),
        )
    }
}
