/*
 * Builds the agents screen's navigation arguments from a Bundle and requires a non-null clubId
 * string.
 */
package melvario.agents

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelvaRioAgentsFragmentArgs(val clubId: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelvaRioAgentsFragmentArgs {
            // The class loader is set before reading, so any parcelled values load through this
            // class's loader.
            bundle.classLoader = MelvaRioAgentsFragmentArgs::class.java.classLoader
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                // A present key holding null is rejected with IllegalArgumentException, just like
                // a missing key.
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            return MelvaRioAgentsFragmentArgs(__clubId)
        }
    }
}
