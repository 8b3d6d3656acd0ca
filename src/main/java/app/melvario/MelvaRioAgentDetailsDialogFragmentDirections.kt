/*
 * Supplies the NavDirections this dialog navigates with: a local action to the new agent member
 * dialog, whose bundle carries clubId and agentId under those key names, and a global member
 * details action built by NavigationActions with a nullable agent id.
 */
package app.melvario

import android.os.Bundle
import io.brivalia.client.R
import androidx.navigation.NavDirections

class MelvaRioAgentDetailsDialogFragmentDirections private constructor() {
  data class ActionMelvaRioAgentDetailsDialogFragmentToMelvaRioNewAgentMemberDialogFragment(
    val clubId: String,
    val agentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_newAgentMemberDialogFragment

    /**
     * A new Bundle is built on every read of this property.
     */
    override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("clubId", this.clubId)
        __result.putString("agentId", this.agentId)
        return __result
      }
  }

  companion object {
    fun actionToNewAgentMemberDialogFragment(clubId: String, agentId: String): NavDirections =
        ActionMelvaRioAgentDetailsDialogFragmentToMelvaRioNewAgentMemberDialogFragment(clubId, agentId)

    fun actionGlobalMemberDetails(memberId: String, clubId: String, agentId: String?): NavDirections =
        app.nav.actions.NavigationActions.MemberDetailsAction(memberId, clubId, agentId)
  }
}
