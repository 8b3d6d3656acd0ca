/*
 * Navigation directions from the user info screen: each nested data class pairs a navigation
 * action id with a Bundle of its arguments, built anew on every read of arguments. The private
 * constructor means the outer class is never instantiated and only groups the actions.
 */
package app.model

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.repo.RelationType
import java.io.Serializable

class UserInfoDirections private constructor() {

    data class ActionShowFollowInfoDialog(
        val userId: String, val selectedRelation: RelationType) : NavDirections {
        override val actionId: Int
            get() = R.id.show_follow_info_dialog_action

        override val arguments: Bundle
            get() {
                val args = Bundle()
                args.putString("userId", this.userId)
                // RelationType is stored as Parcelable when its class implements it, otherwise as
                // Serializable; a type that is neither throws on every read of arguments.
                if (Parcelable::class.java.isAssignableFrom(RelationType::class.java)) {
                    args.putParcelable("selectedRelation", this.selectedRelation as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(RelationType::class.java)) {
                        throw UnsupportedOperationException(RelationType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    args.putSerializable("selectedRelation", this.selectedRelation as Serializable)
                }
                return args
            }
    }

    data class ActionShowReportDialog(val userId: String,
                                      val userName: String, val tableId: String, val clubId: String?) : NavDirections {
        override val actionId: Int
            get() = R.id.show_report_dialog_action
        override val arguments: Bundle
            get() {
                val args = Bundle()
                args.putString("userId", this.userId)
                args.putString("userName", this.userName)
                args.putString("tableId", this.tableId)
                // A null clubId is still written, so the bundle always contains the clubId key,
                // and all four keys are always present.
                args.putString("clubId", this.clubId)
                return args
            }

    }

    companion object

}
