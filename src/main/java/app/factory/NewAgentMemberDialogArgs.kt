/*
 * Holds the two navigation arguments for the new-agent member dialog and rebuilds them from a
 * Bundle. fromBundle points the bundle's class loader at this class before reading, then requires
 * each key in turn.
 */
package app.factory

import android.os.Bundle
import androidx.navigation.NavArgs

/** Args Class for [MelvaRioNewAgentMemberDialogFragment] */
data class NewAgentMemberDialogArgs(
    val clubId: String,
    val agentId: String
) : NavArgs {

    override fun toString(): String {
        return "MelvaRioNewAgentMemberDialogFragmentArgs(clubId=$clubId, agentId=$agentId)"
    }

    companion object {
        /** @suppress */
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAgentMemberDialogArgs {
            // The class loader is set before any value is read, so that values in the bundle are
            // resolved with this class's loader.
            bundle.classLoader = NewAgentMemberDialogArgs::class.java.classLoader

            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __agentId : String?
            if (bundle.containsKey("agentId")) {
                __agentId = bundle.getString("agentId")
                if (__agentId == null) {
                    throw IllegalArgumentException("Argument \"agentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"agentId\" is missing and does not have an android:defaultValue")
            }
            return NewAgentMemberDialogArgs(clubId = __clubId, agentId = __agentId)
        }

    }
}
