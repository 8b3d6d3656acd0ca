/*
 * Rebuilds the confirmation dialog's arguments from a Bundle, checking all three keys and throwing
 * instead of returning a partly filled object when one is missing or invalid.
 */
package app.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.ui.email.ActionType
import java.io.Serializable

public data class EmailManagementConfirmationDialogArgs(
  public val text: String,
  public val secondText: String?,
  public val actionType: ActionType
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EmailManagementConfirmationDialogArgs {
      // Lets the Bundle find app classes when it unpacks the stored ActionType value.
      bundle.classLoader = EmailManagementConfirmationDialogArgs::class.java.classLoader
      val __text : String?
      if (bundle.containsKey("text")) {
        __text = bundle.getString("text")
        // A present key holding null still fails, because text is non-null.
        if (__text == null) {
          throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
      }
      val __secondText : String?
      if (bundle.containsKey("secondText")) {
        // Null is accepted here, but the key itself must exist; otherwise fromBundle throws.
        __secondText = bundle.getString("secondText")
      } else {
        throw IllegalArgumentException("Required argument \"secondText\" is missing and does not have an android:defaultValue")
      }
      val __actionType : ActionType?
      if (bundle.containsKey("actionType")) {
        // Checked at runtime: a type that is neither Parcelable nor Serializable makes reading
        // fail even when the key exists; enums pass as Serializable.
        if (Parcelable::class.java.isAssignableFrom(ActionType::class.java) ||
            Serializable::class.java.isAssignableFrom(ActionType::class.java)) {
          __actionType = bundle.get("actionType") as ActionType?
        } else {
          throw UnsupportedOperationException(ActionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same null rule as text.
        if (__actionType == null) {
          throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
      }
      return EmailManagementConfirmationDialogArgs(__text, __secondText, __actionType)
    }
  }
}
