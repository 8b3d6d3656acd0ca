/*
 * Carries the dashboard's single navigation argument, the club id, and reads it back from a
 * Bundle.
 */
package dashboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class DashboardFragmentArgs(
    val clubId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message; an empty string is accepted.
            val clubId = if (bundle.containsKey("clubId")) {
                bundle.getString("clubId") ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            return DashboardFragmentArgs(clubId)
        }
    }
}
