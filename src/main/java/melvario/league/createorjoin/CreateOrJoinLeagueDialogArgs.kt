/*
 * Rebuilds the create-or-join dialog's two navigation arguments from a Bundle and fails fast
 * instead of using defaults. fromBundle reads isCreate and clubId under those exact keys and
 * throws IllegalArgumentException when either key is absent or when clubId holds null.
 */
package melvario.league.createorjoin

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateOrJoinLeagueDialogArgs(
        val isCreate: Boolean,
        val clubId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                CreateOrJoinLeagueDialogArgs {
            // The class loader is set before any read so that the Bundle unparcels its contents
            // with this class's loader.
            bundle.classLoader = CreateOrJoinLeagueDialogArgs::class.java.classLoader
            val __isCreate : Boolean
            if (bundle.containsKey("isCreate")) {
                __isCreate = bundle.getBoolean("isCreate")
            } else {
                throw IllegalArgumentException("Required argument \"isCreate\" is missing and does not have an android:defaultValue")
            }
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                // A key can be present yet map to null, so its presence alone does not satisfy the
                // non-null clubId.
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            return CreateOrJoinLeagueDialogArgs(__isCreate, __clubId)
        }
    }
}
