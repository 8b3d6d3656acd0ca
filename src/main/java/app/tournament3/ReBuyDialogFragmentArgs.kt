/*
 * Holds the three arguments for the re-buy dialog and rebuilds them from an Android Bundle,
 * checking each key in turn. A missing gameAddress or clubId makes fromBundle throw
 * IllegalArgumentException, while a missing isManually becomes false.
 */
package app.tournament3

data class ReBuyDialogFragmentArgs(
    val gameAddress: io.brivalia.client.entities.AbstractGameAddress,
    val clubId: kotlin.String?,
    val isManually: kotlin.Boolean
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): ReBuyDialogFragmentArgs {
            // The class loader is set first so the stored game address can be read back as this
            // app's class.
            bundle.classLoader = ReBuyDialogFragmentArgs::class.java.classLoader
            val __gameAddress : io.brivalia.client.entities.AbstractGameAddress?
            if (bundle.containsKey("gameAddress")) {
                // Only the declared type is checked; if it is neither Parcelable nor Serializable,
                // reading is refused.
                if (android.os.Parcelable::class.java.isAssignableFrom(io.brivalia.client.entities.AbstractGameAddress::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(io.brivalia.client.entities.AbstractGameAddress::class.java)) {
                    __gameAddress = bundle.get("gameAddress") as io.brivalia.client.entities.AbstractGameAddress?
                } else {
                    throw java.lang.UnsupportedOperationException(io.brivalia.client.entities.AbstractGameAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is also rejected, since the property is
                // non-null.
                if (__gameAddress == null) {
                    throw java.lang.IllegalArgumentException("Argument \"gameAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"gameAddress\" is missing and does not have an android:defaultValue")
            }
            val __clubId : kotlin.String?
            if (bundle.containsKey("clubId")) {
                // clubId may come back null when its key exists; only a missing key throws.
                __clubId = bundle.getString("clubId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __isManually : kotlin.Boolean
            if (bundle.containsKey("isManually")) {
                __isManually = bundle.getBoolean("isManually")
            } else {
                __isManually = false
            }
            return ReBuyDialogFragmentArgs(__gameAddress, __clubId, __isManually)
        }
    }
}
