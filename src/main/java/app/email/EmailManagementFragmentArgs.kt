/*
 * Reads the single required action argument for the email management screen from a Bundle,
 * throwing when the key is missing, holds null, or has a type a Bundle can't carry.
 */
package app.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.ui.email.EmailManagementAction
import java.io.Serializable

public data class EmailManagementFragmentArgs(
  public val action: EmailManagementAction
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EmailManagementFragmentArgs {
      // Lets the Parcelable or Serializable action value resolve to the app's class when it is
      // unpacked.
      bundle.classLoader = EmailManagementFragmentArgs::class.java.classLoader
      val __action : EmailManagementAction?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(EmailManagementAction::class.java) ||
            Serializable::class.java.isAssignableFrom(EmailManagementAction::class.java)) {
          // The untyped get is cast to the nullable type, so a stored null passes here and is
          // rejected just below.
          __action = bundle.get("action") as EmailManagementAction?
        } else {
          throw UnsupportedOperationException(EmailManagementAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return EmailManagementFragmentArgs(__action)
    }
  }
}
