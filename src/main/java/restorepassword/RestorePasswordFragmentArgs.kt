/*
 * Reads the restore-password screen's required action argument from a navigation Bundle, throwing
 * if the value is missing or null.
 */
package restorepassword

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import io.brivalia.client.ui.auth.restore.RestorePasswordAction
import java.io.Serializable

data class RestorePasswordFragmentArgs(
  val action: RestorePasswordAction
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestorePasswordFragmentArgs {
      // The class loader is set before reading so that the stored action object can be rebuilt
      // from its class.
      bundle.classLoader = RestorePasswordFragmentArgs::class.java.classLoader
      val action : RestorePasswordAction?
      if (bundle.containsKey("action")) {
        // The value is cast only when RestorePasswordAction is Parcelable or Serializable;
        // otherwise an UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(RestorePasswordAction::class.java) ||
            Serializable::class.java.isAssignableFrom(RestorePasswordAction::class.java)) {
          action = bundle.get("action") as RestorePasswordAction?
        } else {
          throw java.lang.UnsupportedOperationException(RestorePasswordAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, since the argument is non-null.
        if (action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return RestorePasswordFragmentArgs(action)
    }
  }
}
