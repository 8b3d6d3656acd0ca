/*
 * Holds the navigation arguments for the league details bottom sheet and rebuilds them from a
 * Bundle. fromBundle checks clubId first and then statType. It throws, rather than returning a
 * partly filled object, when either is absent or null.
 */
package app.clubdetails

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import io.brivalia.client.ui.widget.compose.StatType
import java.io.Serializable

data class LeagueDetailsBottomSheetFragmentArgs(
    val clubId: String,
    val statType: StatType,
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {

        @Suppress("UNCHECKED_CAST")
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): LeagueDetailsBottomSheetFragmentArgs {
            // Setting the class loader before any read lets the bundle unmarshal app classes such
            // as StatType.
            bundle.classLoader = LeagueDetailsBottomSheetFragmentArgs::class.java.classLoader
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                // A key that is present but holds null is rejected apart from a missing key, so
                // the message tells which case occurred.
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __statType : StatType?
            if (bundle.containsKey("statType")) {
                // This check runs on the StatType class, not on the value. If StatType were
                // neither Parcelable nor Serializable, every call with the key present would throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(StatType::class.java) ||
                    Serializable::class.java.isAssignableFrom(StatType::class.java)) {
                    // The untyped get is used so either form can be read; a stored value of
                    // another type fails the cast with ClassCastException.
                    __statType = bundle.get("statType") as StatType?
                    if (__statType == null) {
                        throw IllegalArgumentException("Argument \"statType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(StatType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"statType\" is missing and does not have an android:defaultValue")
            }
            return LeagueDetailsBottomSheetFragmentArgs(__clubId, __statType)
        }
    }
}
