/*
 * Rebuilds the user info dialog's arguments from a navigation Bundle. fromBundle reads four keys
 * in fixed order and throws on the first absent key; tableId and userId must also be non-null,
 * while clubId and gameAddress may hold null when their keys exist.
 */
package app.model

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.AbstractGameAddress
import java.io.Serializable

data class UserInfoDialogArgs(
    val tableId: String, val userId: String, val clubId: String?,
    val gameAddress: AbstractGameAddress?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserInfoDialogArgs {
            // Points the Bundle at this class's loader so that a parcelled or serialized
            // AbstractGameAddress can be resolved when it is read below.
            bundle.classLoader = UserInfoDialogArgs::class.java.classLoader
            val argTableId : String
            if (bundle.containsKey("tableId")) {
                val id: String? = bundle.getString("tableId")
                if (id == null) {
                    throw IllegalArgumentException("Argument \"tableId\" is marked as non-null but was passed a null value.")
                }
                argTableId = id
            } else {
                throw IllegalArgumentException("Required argument \"tableId\" is missing and does not have an android:defaultValue")
            }
            val argUserId: String
            if (bundle.containsKey("userId")) {
                val id: String? = bundle.getString("userId")
                if (id == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
                argUserId = id
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val argClubId: String?
            if (bundle.containsKey("clubId")) {
                argClubId = bundle.getString("clubId")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val argGameAddress: AbstractGameAddress?
            if (bundle.containsKey("gameAddress")) {
                // The check looks only at the declared class, so it gives the same answer on every
                // call; if AbstractGameAddress is neither Parcelable nor Serializable, any bundle
                // holding gameAddress throws.
                if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java) ||
                    Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
                    // The untyped get plus cast throws ClassCastException when the stored value
                    // has another type; a stored null yields null.
                    argGameAddress = bundle.get("gameAddress") as AbstractGameAddress?
                } else {
                    throw UnsupportedOperationException(
                        AbstractGameAddress::class.java.getName() + " must implement Parcelable or"+
                                " Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameAddress\" is missing and does not have an android:defaultValue")
            }
            return UserInfoDialogArgs( argTableId, argUserId, argClubId, argGameAddress)
        }
    }
}
