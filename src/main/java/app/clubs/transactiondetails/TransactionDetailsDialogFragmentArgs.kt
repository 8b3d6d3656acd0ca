/*
 * Rebuilds the transaction details dialog's navigation argument from a Bundle. The transaction
 * info stored under "transactionItem" is required and must not be null, and a missing or null
 * value throws IllegalArgumentException.
 */
package app.clubs.transactiondetails

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import io.brivalia.client.ui.clubs.melvario.transactions.transactionDetails.TransactionDetailsInfo
import java.io.Serializable

data class TransactionDetailsDialogFragmentArgs(
	val transactionItem: TransactionDetailsInfo
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): TransactionDetailsDialogFragmentArgs {
			// The class loader is set before reading so the stored TransactionDetailsInfo can be
			// unpacked from the bundle.
			bundle.setClassLoader(TransactionDetailsDialogFragmentArgs::class.java.classLoader)
			val __transactionItem : TransactionDetailsInfo?
			if (bundle.containsKey("transactionItem")) {
				// Only a Parcelable or Serializable type can be read back with bundle.get; any
				// other type throws UnsupportedOperationException before the value is used.
				if (Parcelable::class.java.isAssignableFrom(TransactionDetailsInfo::class.java) ||
						Serializable::class.java.isAssignableFrom(TransactionDetailsInfo::class.java)) {
					__transactionItem = bundle.get("transactionItem") as TransactionDetailsInfo?
				} else {
					throw UnsupportedOperationException(TransactionDetailsInfo::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__transactionItem == null) {
					throw IllegalArgumentException("Argument \"transactionItem\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"transactionItem\" is missing and does not have an android:defaultValue")
			}
			return TransactionDetailsDialogFragmentArgs(__transactionItem)
		}
	}
}
