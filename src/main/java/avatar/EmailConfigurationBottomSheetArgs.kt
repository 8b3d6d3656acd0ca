/*
 * Rebuilds the email configuration sheet's arguments from a navigation Bundle. It requires a
 * non-null action entry and rejects action types that a Bundle cannot hold.
 */
package avatar

import android.os.Bundle
import android.os.Parcelable
import io.brivalia.client.ui.email.EmailManagementAction
import java.io.Serializable
import androidx.navigation.NavArgs

data class EmailConfigurationBottomSheetArgs(
  val action: EmailManagementAction
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailConfigurationBottomSheetArgs {
      // The class loader is set before any value is read, so that a Parcelable action can be
      // unmarshalled from the Bundle.
      bundle.setClassLoader(EmailConfigurationBottomSheetArgs::class.java.getClassLoader())
      val __action : EmailManagementAction?
      if (bundle.containsKey("action")) {
        // The type check runs before the cast, so an action type that is neither Parcelable nor
        // Serializable is refused rather than read.
        if (Parcelable::class.java.isAssignableFrom(EmailManagementAction::class.java) ||
            Serializable::class.java.isAssignableFrom(EmailManagementAction::class.java)) {
          __action = bundle.get("action") as EmailManagementAction?
        } else {
          throw UnsupportedOperationException(EmailManagementAction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just as a missing key is, because
        // action is non-null.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return EmailConfigurationBottomSheetArgs(__action)
    }
  }
}
