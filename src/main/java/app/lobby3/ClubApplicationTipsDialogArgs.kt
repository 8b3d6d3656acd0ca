/*
 * Holds a club name and an application flag as navigation arguments and rebuilds them from a
 * Bundle. Equality, hashing and the printed form all use both values. fromBundle requires the flag
 * to be present, while a missing club name falls back to an empty string.
 */
package app.lobby3

import android.os.Bundle

import androidx.navigation.NavArgs

class ClubApplicationTipsDialogArgs(
    val clubName: String,
    val isApplicationType: Boolean
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (other == null || other::class != ClubApplicationTipsDialogArgs::class) return false
        val args = other as ClubApplicationTipsDialogArgs
        return isApplicationType == args.isApplicationType && clubName == args.clubName
    }

    override fun hashCode(): Int {
        // Example: with isApplicationType true the hash is 1231 * 31 plus the club name's hash,
        // since a Boolean hashes to 1231 or 1237.
        return isApplicationType.hashCode() * 31 + clubName.hashCode()
    }

    override fun toString(): String {
        return "ClubApplicationTipsDialogArgs(isApplicationType=$isApplicationType, clubName=$clubName)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubApplicationTipsDialogArgs {
            bundle.classLoader = ClubApplicationTipsDialogArgs::class.java.classLoader

            if (!bundle.containsKey("isApplicationType")) {
                throw IllegalArgumentException("Required argument \"isApplicationType\" is missing and does not have an android:defaultValue")
            }
            val isApplicationType = bundle.getBoolean("isApplicationType")

            // An absent key yields an empty name, but a key that is present with a null value is
            // rejected.
            val clubName = if (bundle.containsKey("clubName")) {
                bundle.getString("clubName") ?: throw IllegalArgumentException("Argument \"clubName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }

            return ClubApplicationTipsDialogArgs(
                clubName = clubName,
                isApplicationType = isApplicationType
            )
        }
    }
}
