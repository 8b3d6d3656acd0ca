/*
 * Holds the navigation arguments for the replayer screen: one required TableAddress under the key
 * "gameAddress". fromBundle rebuilds it from a Bundle and throws if the key is missing, if its
 * value is null, or if TableAddress is neither Parcelable nor Serializable.
 */
package app.replayer

import android.os.Bundle
import android.os.Parcelable
import io.brivalia.client.entities.TableAddress
import java.io.Serializable

data class ReplayerFragmentArgs(
    val gameAddress: TableAddress) : androidx.navigation.NavArgs
{
    companion object
    {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReplayerFragmentArgs {
            // The class loader must be set before any value is read, so that the bundle can
            // unmarshal a parcelled TableAddress using the app's classes.
            bundle.classLoader = ReplayerFragmentArgs::class.java
                .classLoader

            val safeArgs =
                if (bundle.containsKey("gameAddress")) {
                    // This checks the declared class, not the stored value, so a given build
                    // always takes the same branch.
                    if (Parcelable::class.java
                            .isAssignableFrom(TableAddress::class.java) ||
                        Serializable::class.java
                            .isAssignableFrom(TableAddress::class.java))
                    {
                        bundle["gameAddress"] as TableAddress? ?: throw IllegalArgumentException(
                            "Argument \"gameAddress\" is marked as non-null but was passed a null" +
                                " value.")
                    }
                    else throw UnsupportedOperationException(TableAddress::class.java
                        .name + " must implement Parcelable or Serializable or must" +
                        " be an Enum.")
                }
                else throw IllegalArgumentException("Required argument \"gameAddress\" is" +
                    " missing and does not have an android:defaultValue")

            return ReplayerFragmentArgs(safeArgs)
        }
    }
}
