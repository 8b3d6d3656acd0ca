/*
 * Rebuilds the follow info dialog's two navigation arguments from a Bundle and throws instead of
 * falling back to defaults.
 */
package app.followinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.brivalia.client.repo.RelationType
import java.io.Serializable

data class FollowInfoDialogArgs constructor(
  val userId: String,
  val selectedRelation: RelationType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FollowInfoDialogArgs {
      // Setting the class loader first lets the bundle unmarshal a Parcelable or Serializable
      // RelationType with this app's classes.
      bundle.classLoader = FollowInfoDialogArgs::class.java.classLoader
      // A missing key and a key mapped to null both throw IllegalArgumentException, each with its
      // own message.
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __selectedRelation : RelationType?
      if (bundle.containsKey("selectedRelation")) {
        // This type check runs on every call. If RelationType implements neither interface, a
        // present key still fails with UnsupportedOperationException before the null check is
        // reached.
        if (Parcelable::class.java.isAssignableFrom(RelationType::class.java) ||
            Serializable::class.java.isAssignableFrom(RelationType::class.java)) {
          __selectedRelation = bundle.get("selectedRelation") as RelationType?
        } else {
          throw UnsupportedOperationException(RelationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedRelation == null) {
          throw IllegalArgumentException("Argument \"selectedRelation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedRelation\" is missing and does not have an android:defaultValue")
      }
      return FollowInfoDialogArgs(__userId, __selectedRelation)
    }
  }
}
