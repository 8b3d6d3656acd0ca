/*
 * Holds the required clubId navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is missing or holds null.
 */
package app.cashier

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashierFragmentArgs(
    val clubId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashierFragmentArgs {
            // Setting the class loader first lets the Bundle read its contents with this module's
            // classes.
            bundle.classLoader = CashierFragmentArgs::class.java.classLoader
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            return CashierFragmentArgs(__clubId)
        }
    }
}
