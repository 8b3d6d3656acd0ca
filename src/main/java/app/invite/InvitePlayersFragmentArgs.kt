/*
 * Holds the required clubId navigation argument and rebuilds it from a Bundle, throwing
 * IllegalArgumentException when the key is absent or maps to null.
 */
package app.invite

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvitePlayersFragmentArgs(
    val clubId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvitePlayersFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its values with
            // this class's loader.
            bundle.classLoader = InvitePlayersFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("clubId")) throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            val clubId = bundle.getString("clubId") ?: throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
            return InvitePlayersFragmentArgs(clubId)
        }
    }
}
