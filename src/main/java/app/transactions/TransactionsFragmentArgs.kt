/*
 * Reads the required, non-null clubId navigation argument from a Bundle.
 */
package app.transactions

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionsFragmentArgs(
    val clubId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionsFragmentArgs {
            // The class loader is set first so that the bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = TransactionsFragmentArgs::class.java.classLoader
            // A missing key and a key with a null value fail with different
            // IllegalArgumentException messages.
            if (bundle.containsKey("clubId")) {
                val id = bundle.getString("clubId")
                if (id != null) {
                    return TransactionsFragmentArgs(id)
                }
                throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
        }
    }
}
