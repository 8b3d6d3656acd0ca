/*
 * Describes the navigation from the queue dialog to the user info dialog as an action id plus a
 * Bundle of arguments. Only userId varies, while tableId, clubId and gameAddress are fixed at an
 * empty string, null and null.
 */
package app.queue

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.entities.AbstractGameAddress
import java.io.Serializable

public class QueueDialogFragmentDirections private constructor() {
  public class ActionToUserInfoDialog(
    public val userId: String,
  ) : NavDirections {
    public val tableId: String = ""

    public val clubId: String? = null

    public val gameAddress: AbstractGameAddress? = null

    override val actionId: Int
      get() = R.id.action_to_user_info_dialog

    /**
     * Built anew on each read. The null clubId and gameAddress are stored as null entries, and
     * gameAddress goes in as Parcelable when its type allows, otherwise as Serializable.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tableId", this.tableId)
        result.putString("userId", this.userId)
        result.putString("clubId", this.clubId)
        if (Parcelable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
          result.putParcelable("gameAddress", this.gameAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AbstractGameAddress::class.java)) {
          result.putSerializable("gameAddress", this.gameAddress as Serializable?)
        } else {
          throw UnsupportedOperationException(AbstractGameAddress::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * tableId, clubId and gameAddress hold the same values in every instance, so two actions are
     * equal exactly when their userIds match, which keeps this consistent with hashCode.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToUserInfoDialog) return false
      if (userId != other.userId) return false
      if (clubId != other.clubId) return false
      if (gameAddress != other.gameAddress) return false
      return true
    }

    public override fun hashCode(): Int{
      // Folds the four fields with the usual multiply-by-31 scheme, a null field adding 0.
      var result = tableId.hashCode()
      result = 31 * result + userId.hashCode()
      result = 31 * result + (clubId?.hashCode() ?: 0)
      result = 31 * result + (gameAddress?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String{
      val sb = StringBuilder(
          "ActionQueueFragmentToUserInfoDialog(tableId="
      )
      sb.append(tableId)
      sb.append(", userId=")
      sb.append(userId)
      sb.append(", clubId=")
      sb.append(clubId)
      sb.append(", gameAddress=")
      sb.append(gameAddress)
      sb.append(")")
      return sb.toString()
    }
  }

  public companion object
}
