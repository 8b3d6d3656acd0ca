/*
 * Rebuilds the cashier transaction dialog's three navigation arguments from a Bundle. It throws
 * IllegalArgumentException as soon as a required key is absent. clubId and transacteeId must also
 * hold non-null strings. The agentId key must be present, but its value may be null.
 */
package cashier

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashierTransactionDialogArgs(
    val clubId: String,
    val transacteeId: String,
    val agentId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashierTransactionDialogArgs {
            bundle.classLoader = CashierTransactionDialogArgs::class.java.classLoader
            val clubId =
                if (bundle.containsKey("clubId")) {
                    // A key that is present but holds null is rejected just like a missing key, so
                    // clubId can keep its non-null String type.
                    bundle.getString("clubId") ?: throw IllegalArgumentException(
                        "Argument \"clubId\" is marked as non-null but was passed a null value.",
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
                }
            val transacteeId =
                if (bundle.containsKey("transacteeId")) {
                    bundle.getString("transacteeId") ?: throw IllegalArgumentException(
                        "Argument \"transacteeId\" is marked as non-null but was passed a null value.",
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"transacteeId\" is missing and does not have an android:defaultValue")
                }
            val agentId =
                if (bundle.containsKey("agentId")) {
                    // Unlike the other two arguments, a stored null is passed through here. A
                    // bundle with agentId explicitly set to null gives agentId = null, while a
                    // bundle without the key throws.
                    bundle.getString("agentId")
                } else {
                    throw IllegalArgumentException("Required argument \"agentId\" is missing and does not have an android:defaultValue")
                }
            return CashierTransactionDialogArgs(clubId, transacteeId, agentId)
        }
    }
}
