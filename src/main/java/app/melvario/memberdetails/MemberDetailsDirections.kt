/*
 * Navigation from the member-details dialog to the change-agent dialog, pairing a fixed action id
 * with a Bundle of three string arguments.
 */
package app.melvario.memberdetails

import android.os.Bundle
import io.brivalia.client.R
import androidx.navigation.NavDirections

class GameMemberDetailsDialogDirections private constructor() {
    data class ActionGameMemberDetailsDialogToMelvaRioChangeAgentDialogFragment(
        val clubId: String,
        val agentId: String,
        val memberId: String
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_gameMemberDetailsDialog_to_melvaRioChangeAgentDialogFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // Builds a new Bundle on every read of arguments.
            result.putString("clubId", this.clubId)
            result.putString("agentId", this.agentId)
            result.putString("memberId", this.memberId)
            return result
        }
    }

    companion object
}
