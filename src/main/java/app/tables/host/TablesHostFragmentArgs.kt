/*
 * Navigation arguments for the tables host. Their only value is an optional starting table, which
 * fromBundle reads from a Bundle.
 */
package app.tables.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.AbstractGameAddress
import java.io.Serializable

data class TablesHostFragmentArgs(
    val initialTable: AbstractGameAddress? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TablesHostFragmentArgs {
            // Bundle values are unmarshalled with this class's loader, so app-defined address
            // classes can be found.
            bundle.classLoader = TablesHostFragmentArgs::class.java.classLoader
            return TablesHostFragmentArgs(
                if (bundle.containsKey("initialTable")) {
                    if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)
                    ) {
                        // The type check is on the declared class, not on the stored value. A
                        // stored null gives null, and a value of another type throws
                        // ClassCastException.
                        bundle.get("initialTable") as AbstractGameAddress?
                    } else {
                        throw UnsupportedOperationException(
                            AbstractGameAddress::class.java.name + " must implement Parcelable or Serializable or must" +
                                " be an Enum."
                        )
                    }
                } else {
                    null
                }
            )
        }
    }
}
