/*
 * Reads the queue dialog's navigation arguments out of a Bundle, where the single gameAddress
 * entry is required and must be non-null.
 */
package app.queue

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.entities.AbstractGameAddress
import java.io.Serializable

public data class QueueDialogFragmentArgs(
  public val gameAddress: AbstractGameAddress,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QueueDialogFragmentArgs {
      // Set before reading so the Bundle can unmarshal gameAddress classes through this app's
      // class loader.
      bundle.setClassLoader(QueueDialogFragmentArgs::class.java.classLoader)
      val __gameAddress : AbstractGameAddress?
      if (bundle.containsKey("gameAddress")) {
        if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java) ||
            Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
          // A value stored under this key with another type fails this cast with
          // ClassCastException.
          __gameAddress = bundle.get("gameAddress") as AbstractGameAddress?
        } else {
          throw UnsupportedOperationException(AbstractGameAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, so the returned args
        // never carry null.
        if (__gameAddress == null) {
          throw IllegalArgumentException("Argument \"gameAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gameAddress\" is missing and does not have an android:defaultValue")
      }
      return QueueDialogFragmentArgs(__gameAddress)
    }
  }
}
