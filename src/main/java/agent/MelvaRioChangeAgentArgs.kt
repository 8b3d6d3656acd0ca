/*
 * Rebuilds the three required string arguments of a navigation destination from a Bundle into one
 * immutable value. fromBundle reads clubId, then agentId, then memberId, and throws
 * IllegalArgumentException at the first one that fails, so a caller never gets a partly filled
 * object.
 */
package agent

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelvaRioChangeAgentArgs(
    val clubId: String,
    val agentId: String,
    val memberId: String
) : NavArgs {
    override fun toString(): String =
        "MelvaRioChangeAgentDialogFragmentArgs(clubId=$clubId, agentId=$agentId, memberId=$memberId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : MelvaRioChangeAgentArgs {
            // Sets the class loader before any read so that a bundle restored from a parcel is
            // unmarshalled with this app's loader.
            bundle.setClassLoader(MelvaRioChangeAgentArgs::class.java.classLoader)
            val __clubId: String
            // A missing key and a key that maps to null are both rejected, each with its own
            // message, and there is no default value to fall back on.
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId") ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __agentId: String
            if (bundle.containsKey("agentId")) {
                __agentId = bundle.getString("agentId") ?: throw IllegalArgumentException("Argument \"agentId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"agentId\" is missing and does not have an android:defaultValue")
            }
            val __memberId: String
            if (bundle.containsKey("memberId")) {
                __memberId = bundle.getString("memberId") ?: throw IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
            }
            return MelvaRioChangeAgentArgs(clubId = __clubId, agentId = __agentId, memberId = __memberId)
        }
    }
}
