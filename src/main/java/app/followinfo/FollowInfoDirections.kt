/*
 * Builds the navigation action from the follow info dialog to the user info dialog, keyed only by
 * userId. The arguments bundle is rebuilt on each read, with userId taken from the instance and
 * the other three keys given fixed values. equals and toString depend on userId alone, so two
 * actions for the same user compare equal.
 */
package app.followinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.entities.AbstractGameAddress
import java.io.Serializable

class FollowInfoDirections private constructor() {
  companion object {
    /**
     * Same result as calling the nested class's constructor directly, which is what
     * FollowInfoCallback does.
     */
    fun actionFollowInfoDialogToUserInfoDialog(userId: String): ActionFollowInfoDialogToUserInfoDialog
        = ActionFollowInfoDialogToUserInfoDialog(userId)
  }

  class ActionFollowInfoDialogToUserInfoDialog(public val userId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_followInfoDialog_to_userInfoDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("tableId", "")
      result.putString("userId", this.userId)
      result.putString("clubId", null)
      // gameAddress is written as an explicit null so the key exists in the bundle. The put call
      // used depends on which interface AbstractGameAddress implements.
      if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
        result.putParcelable("gameAddress", null)
      } else if (Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
        result.putSerializable("gameAddress", null)
      } else {
        throw UnsupportedOperationException(AbstractGameAddress::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionFollowInfoDialogToUserInfoDialog

      if (userId != other.userId) return false

      return true
    }

    // tableId, clubId and gameAddress are fixed and add nothing but the two factors of 31
    override fun hashCode(): Int = userId.hashCode() * 961

    override fun toString(): String =
        "ActionFollowInfoDialogToUserInfoDialog(tableId=, userId=$userId, clubId=null, gameAddress=null)"
  }
}
