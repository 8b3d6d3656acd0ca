package app.melvario.memberdetails

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Private constructor: the class only groups the navigation actions and is never instantiated.
 */
class GameMemberDetailsDialogDirections private constructor() {
    data class ActionGameMemberDetailsDialogToMelvaRioChangeAgentDialogFragment(
        val clubId: String,
        val agentId: String,
        val memberId: String
    ) : NavDirections {
        /**
         * Identifies the navigation action from member details to the change-agent dialog.
         */
        override fun getActionId(): Int =
                R.id.action_gameMemberDetailsDialog_to_melvaRioChangeAgentDialogFragment

        /**
         * Keys must match the names the target destination reads; all three values are non-null
         * here.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("clubId", this.clubId)
            result.putString("agentId", this.agentId)
            result.putString("memberId", this.memberId)
            return result
        }
    }

    companion object
}
