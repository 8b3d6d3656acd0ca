/*
 * Describes the navigation action from the member details dialog to the change-agent dialog,
 * carrying club, agent and member ids.
 */
package melvario.members.details

import android.os.Bundle
import androidx.navigation.NavDirections
import io.brivalia.client.R

class MelvaRioMemberDetailsDirections private constructor() {

  companion object {
  }

  data class ActionMelvaRioMemberDetailsDialogFragmentToMelvaRioChangeAgentDialogFragment(
    val clubId: String,
    val agentId: String,
    val memberId: String,
  ) : NavDirections {

    override val actionId: Int get() = R.id.action_melvaRioMemberDetailsDialogFragment_to_melvaRioChangeAgentDialogFragment

    /**
     * Builds a new Bundle on each read, using keys named after the matching properties.
     */
    override val arguments: Bundle get() = Bundle().also { bundle: Bundle ->
      bundle.putString("clubId", clubId)
      bundle.putString("agentId", agentId)
      bundle.putString("memberId", memberId)
    }
  }
}
