/*
 * Rebuilds the rate dialog's navigation arguments from a Bundle and requires all five keys to be
 * present. It also rejects a null for the two non-null fields, tableId and reason. A missing key
 * or a rejected null throws before any object is built, so a caller gets either a complete
 * instance or an exception.
 */
package ui.ratetable

import android.os.Bundle
import android.os.Parcelable
import io.brivalia.client.ui.rate.TableRatingReason
import java.io.Serializable
import androidx.navigation.NavArgs

data class RateTableDialogFragmentArgs(
    val tableId: String,
    val recommendedTableId: String?,
    val clubId: String?,
    val gameType: String?,
    val reason: TableRatingReason
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateTableDialogFragmentArgs {
            // This is set before any read so that the Bundle unmarshals the stored reason with
            // this app's classes.
            bundle.classLoader = RateTableDialogFragmentArgs::class.java.classLoader
            val tableId: String? = if (bundle.containsKey("tableId")) {
                bundle.getString("tableId")
            } else {
                throw IllegalArgumentException("Required argument \"tableId\" is missing and does not have an android:defaultValue")
            }

            // The key alone is not enough here: tableId is the one string field whose null value
            // is also rejected.
            if (tableId == null) {
                throw IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value.")
            }
            // recommendedTableId, clubId and gameType must exist as keys but may map to null,
            // which is passed through unchanged.
            val recommendedTableId: String? = if (bundle.containsKey("recommendedTableId")) {
                bundle.getString("recommendedTableId")
            } else {
                throw IllegalArgumentException("Required argument \"recommendedTableId\" is missing and does not have an android:defaultValue")
            }

            val clubId: String? = if (bundle.containsKey("clubId")) {
                bundle.getString("clubId")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }

            val gameType: String? = if (bundle.containsKey("gameType")) {
                bundle.getString("gameType")
            } else {
                throw IllegalArgumentException("Required argument \"gameType\" is missing and does not have an android:defaultValue")
            }

            if (!bundle.containsKey("reason")) {
                throw IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue")
            }
            // This reflection check looks at the reason type itself, not at the Bundle contents,
            // and throws UnsupportedOperationException only when the class implements neither
            // interface.
            if (!Parcelable::class.java.isAssignableFrom(TableRatingReason::class.java) && !Serializable::class.java.isAssignableFrom(TableRatingReason::class.java)) {
                throw UnsupportedOperationException(
                    TableRatingReason::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A stored null throws IllegalArgumentException, and a value of another type fails the
            // cast with ClassCastException.
            val reason = bundle.get("reason") as TableRatingReason?
                ?: throw IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.")
            return RateTableDialogFragmentArgs(tableId, recommendedTableId, clubId, gameType, reason)
        }
    }
}
