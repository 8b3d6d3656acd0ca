/*
 * Rebuilds the table-closed dialog's arguments from a Bundle, requiring non-null Strings under
 * "reason" and "tableId" and throwing IllegalArgumentException for any missing or null value.
 */
package app.model.switches

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TableClosedDialogArgs(
    public val reason: String,
    public val tableId: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): TableClosedDialogArgs {
            // Set before any read so that parcelled values resolve with this module's class
            // loader.
            bundle.setClassLoader(TableClosedDialogArgs::class.java.classLoader)
            val __reason : String?
            if (bundle.containsKey("reason")) {
                __reason = bundle.getString("reason")
                if (__reason == null) {
                    throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
            }
            // Checked only after reason passes, so a bundle missing both keys reports reason
            // first.
            val __tableId : String?
            if (bundle.containsKey("tableId")) {
                __tableId = bundle.getString("tableId")
                if (__tableId == null) {
                    throw IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tableId\" is missing and does not have an android:defaultValue")
            }
            // The throws above ensure neither local is null here, so both pass as String.
            return TableClosedDialogArgs(__reason, __tableId)
        }
    }
}
