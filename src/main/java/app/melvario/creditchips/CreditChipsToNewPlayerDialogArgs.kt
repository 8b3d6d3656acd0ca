/*
 * Holds the three required string navigation arguments for the credit-chips dialog and rebuilds
 * them from a Bundle. fromBundle checks playerId, then playerName, then clubId, and stops with
 * IllegalArgumentException at the first one that is absent or null.
 */
package app.melvario.creditchips

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreditChipsToNewPlayerDialogArgs(
    val playerId: String,
    val playerName: String,
    val clubId: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditChipsToNewPlayerDialogArgs {
            // The class loader is set before any read so that the Bundle's contents are
            // unparcelled with this class's loader.
            bundle.classLoader = CreditChipsToNewPlayerDialogArgs::class.java.classLoader
            // containsKey tells an absent key apart from a key stored with null; both cases throw,
            // each with its own message.
            val __playerId : String?
            if (bundle.containsKey("playerId")) {
                __playerId = bundle.getString("playerId")
                if (__playerId == null) {
                    throw IllegalArgumentException("Argument \"playerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerId\" is missing and does not have an android:defaultValue")
            }
            val __playerName : String?
            if (bundle.containsKey("playerName")) {
                __playerName = bundle.getString("playerName")
                if (__playerName == null) {
                    throw IllegalArgumentException("Argument \"playerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playerName\" is missing and does not have an android:defaultValue")
            }
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when all three values are non-null. Because the checks run in
            // order, a Bundle missing both playerName and clubId reports only playerName.
            return CreditChipsToNewPlayerDialogArgs(
                __playerId, __playerName, __clubId
            )
        }
    }

}
