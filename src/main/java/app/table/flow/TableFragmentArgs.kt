/*
 * Holds one required navigation argument, a non-null AbstractGameAddress, and rebuilds it from a
 * Bundle. fromBundle throws IllegalArgumentException when the key is absent or its value is null.
 * It throws UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package app.table.flow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.AbstractGameAddress
import java.io.Serializable

data class TableFragmentArgs(
    val gameAddress: AbstractGameAddress
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TableFragmentArgs {
            // Bundle needs the app's class loader to rebuild a custom Parcelable stored under the
            // key.
            bundle.classLoader = TableFragmentArgs::class.java.classLoader
            var gameAddress: AbstractGameAddress?
            if (bundle.containsKey("gameAddress")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same answer on every call.
                if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java) || Serializable::class.java.isAssignableFrom(
                        AbstractGameAddress::class.java
                    )
                ) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    gameAddress = bundle.get("gameAddress") as AbstractGameAddress?
                    if (gameAddress == null) {
                        throw IllegalArgumentException("Argument \"gameAddress\" is marked as non-null but was passed a null value.")
                    } else {
                        return TableFragmentArgs(gameAddress)
                    }
                } else {
                    throw UnsupportedOperationException(AbstractGameAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gameAddress\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
