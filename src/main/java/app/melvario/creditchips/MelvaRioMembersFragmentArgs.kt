/*
 * Reads the members screen's single required club id from a navigation bundle.
 */
package app.melvario.creditchips

import android.os.Bundle
import androidx.navigation.NavArgs

data class MelvaRioMembersFragmentArgs constructor(
    val clubId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MelvaRioMembersFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.setClassLoader(MelvaRioMembersFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null throw different IllegalArgumentExceptions, so
            // the message tells which case happened.
            if (!bundle.containsKey("clubId")) {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val clubId = bundle.getString("clubId")
                ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            return MelvaRioMembersFragmentArgs(clubId)
        }
    }
}
