/*
 * Describes navigation from the email management screen to its two dialogs: each action class
 * pairs a fixed destination id with a Bundle built from its fields, and the companion functions
 * create them.
 */
package app.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.ui.email.ActionType
import java.io.Serializable

public class EmailManagementFragmentDirections {
  public data class ActionEmailManagementFragmentToEmailManagementConfirmationDialog(
    public val text: String,
    public val secondText: String?,
    public val actionType: ActionType
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToEmailManagementConfirmationDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, using the keys
        // EmailManagementConfirmationDialogArgs.fromBundle reads.
        val result = Bundle()
        result.putString("text", this.text)
        // Stored even when null, so the key is always present, as fromBundle requires.
        result.putString("secondText", this.secondText)
        // Parcelable is tried before Serializable; an enum that isn't Parcelable takes the
        // Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(ActionType::class.java)) {
          result.putParcelable("actionType", this.actionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActionType::class.java)) {
          result.putSerializable("actionType", this.actionType as Serializable)
        } else {
          throw UnsupportedOperationException(ActionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionEmailManagementFragmentToEmailConfirmationRequestDialog(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToEmailConfirmationRequestDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under the key email for the confirmation request dialog.
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    /**
     * Typed as NavDirections, hiding the concrete action class from callers.
     */
    public fun actionToEmailManagementConfirmationDialog(text: String, secondText: String?, actionType: ActionType): NavDirections =
        ActionEmailManagementFragmentToEmailManagementConfirmationDialog(text, secondText, actionType)

    public fun actionToEmailConfirmationRequestDialog(email: String): NavDirections =
        ActionEmailManagementFragmentToEmailConfirmationRequestDialog(email)
  }
}
