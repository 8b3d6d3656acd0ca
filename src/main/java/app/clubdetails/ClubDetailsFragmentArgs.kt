/*
 * Holds the two required navigation arguments for the club details screen, a club id string and a
 * StatType, and rebuilds them from a Bundle. fromBundle reads "clubId" first and then "type", and
 * throws IllegalArgumentException if either key is absent or holds null, so callers must put both
 * into the bundle. Equality and hashing use both fields.
 */
package app.clubdetails

import android.os.Bundle
import android.os.Parcelable

import io.brivalia.client.ui.widget.compose.StatType

import java.io.Serializable

import androidx.navigation.NavArgs

class ClubDetailsFragmentArgs(
    val clubId: String,
    val type: StatType
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClubDetailsFragmentArgs) {
            return false
        }
        if (this.clubId != other.clubId) {
            return false
        }
        return this.type == other.type
    }

    /**
     * Multiplying the clubId hash by 31 and adding the type hash keeps the two fields'
     * contributions apart, and objects equal under equals get the same hash.
     */
    override fun hashCode() = this.clubId.hashCode() * 31 + this.type.hashCode()

    override fun toString(): String {
        return "ClubDetailsFragmentArgs(clubId=" + this.clubId + ", type=" + this.type + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubDetailsFragmentArgs {
            // The class loader is set before any value is read, so the stored StatType value can
            // be rebuilt with this class's loader.
            bundle.classLoader = ClubDetailsFragmentArgs::class.java.classLoader
            val clubId : String
            if (bundle.containsKey("clubId")) {
                clubId = bundle.getString("clubId")
                    ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val type : StatType?
            if (bundle.containsKey("type")) {
                // This is a run-time check on the StatType class; if StatType is neither
                // Parcelable nor Serializable, reading fails with UnsupportedOperationException
                // rather than casting.
                if (Parcelable::class.java.isAssignableFrom(StatType::class.java) || Serializable::class.java.isAssignableFrom(StatType::class.java)) {
                    // A stored null stays null through this nullable cast and is rejected just
                    // below; a value of some other type would throw ClassCastException here.
                    type = bundle.get("type") as StatType?
                } else {
                    throw UnsupportedOperationException(StatType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ClubDetailsFragmentArgs(clubId, type)
        }
    }
}
