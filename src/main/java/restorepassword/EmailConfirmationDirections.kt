/*
 * Builds the navigation action from the restore-password screen to the email management
 * confirmation dialog, packing two texts and an action type into a Bundle that the dialog reads.
 */
package restorepassword

import androidx.navigation.NavDirections
import io.brivalia.client.R
import android.os.Bundle
import android.os.Parcelable
import io.brivalia.client.ui.email.ActionType
import java.io.Serializable

class EmailConfirmationDirections {
  companion object

  data class ActionRestorePasswordFragmentToEmailManagementConfirmationDialog(
    val text: String,
    val secondText: String?,
    val actionType: ActionType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_restorePasswordFragment_to_emailManagementConfirmationDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("text", this.text)
      // A null secondText is still stored under its key, as null.
      result.putString("secondText", this.secondText)
      // ActionType is checked for Parcelable first, then Serializable; if it is neither, reading
      // arguments throws instead of returning a Bundle.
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
}
