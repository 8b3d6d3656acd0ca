/*
 * Holds the two navigation arguments of the agent details dialog, a club id and the agent details,
 * and rebuilds them from a Bundle. fromBundle reads each key in turn and throws
 * IllegalArgumentException when a key is missing or holds null, so any instance it returns has
 * both values set. The @JvmOverloads constructor lets Java callers create the arguments directly.
 */
package app.melvario

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.ui.clubs.melvario.agents.common.AgentDetailsData
import java.io.Serializable

data class MelvaRioAgentDetailsDialogFragmentArgs @JvmOverloads constructor(
    val clubId: String,
    val agentDetailsData: AgentDetailsData
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("deprecation", "unchecked_cast")
        fun fromBundle(bundle: Bundle): MelvaRioAgentDetailsDialogFragmentArgs {
            // The class loader is set before any read so that a custom Parcelable such as
            // AgentDetailsData can be unmarshalled from the bundle.
            bundle.classLoader =
                    MelvaRioAgentDetailsDialogFragmentArgs::class.java.classLoader
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __agentDetailsData : AgentDetailsData?
            if (bundle.containsKey("agentDetailsData")) {
                // AgentDetailsData is read with the untyped get and a cast only if its class can
                // be stored in a Bundle; otherwise UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(AgentDetailsData::class.java)
                        || Serializable::class.java.isAssignableFrom(AgentDetailsData::class.java)) {
                    __agentDetailsData =
                            bundle.get("agentDetailsData") as AgentDetailsData?
                } else {
                    throw UnsupportedOperationException(AgentDetailsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__agentDetailsData == null) {
                    throw IllegalArgumentException("Argument \"agentDetailsData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"agentDetailsData\" is missing and does not have an android:defaultValue")
            }
            return MelvaRioAgentDetailsDialogFragmentArgs(__clubId, __agentDetailsData)
        }
    }
}
