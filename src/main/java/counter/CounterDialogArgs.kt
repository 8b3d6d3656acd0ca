/*
 * Reads the counter dialog's navigation arguments from a Bundle, where clubId is required and must
 * be non-null.
 */
package counter

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Defines argument set supported by CounterDialog
 */
data class CounterDialogArgs(
    val clubId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CounterDialogArgs {
            bundle.classLoader = CounterDialogArgs::class.java.classLoader

            // The two failures stay distinct: a key present with a null value, and a missing key.
            // Each throws IllegalArgumentException with its own message.
            val clubId = if (bundle.containsKey("clubId")) {
                bundle.getString("clubId")
                    ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }

            return CounterDialogArgs(clubId)
        }
    }
}
