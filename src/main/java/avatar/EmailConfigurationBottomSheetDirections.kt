/*
 * Describes the navigation from the email configuration sheet to the confirmation dialog. It packs
 * text, the optional secondText and actionType into the Bundle that travels with the navigation.
 */
package avatar

import android.os.Bundle
import android.os.Parcelable
import io.brivalia.client.R
import io.brivalia.client.ui.email.ActionType
import java.io.Serializable
import androidx.navigation.NavDirections

class EmailConfigurationBottomSheetDirections {
  data class ActionEmailConfigurationBottomSheetToEmailManagementConfirmationDialog(
    val text: String,
    val secondText: String?,
    val actionType: ActionType
  ) : NavDirections {
    override val actionId: Int = R.id.action_EmailConfigurationBottomSheet_to_EmailManagementConfirmationDialog

    /**
     * A fresh Bundle is built on every read, and secondText may be stored as null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("text", this.text)
        result.putString("secondText", this.secondText)
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable.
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

  companion object
}
