/*
 * Draws the member details sheet's VPIP and PFR lines, then the action buttons the view model
 * allows. The two stats are LiveData turned into flows, the first four buttons follow StateFlow
 * visibility flags, and the change-agent button follows whether agentId is set. Each click goes
 * straight to the matching view model handler, so this composable holds no state of its own.
 */
package app.clubs.memberdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.asFlow
import io.brivalia.client.R
import melvario.members.details.MelvaRioMemberDetailsViewModel

/** The member details sheet's poker stats for the chosen period (the member-details answer): VPIP and PFR; a host's remove administrator; make agent, make administrator, kick; change agent for a member under an agent. */
@Composable
fun MemberDetailsStats(viewModel: MelvaRioMemberDetailsViewModel) {
    // Keying remember on the view model keeps one flow per view model across recompositions; a
    // dash shows until the LiveData delivers a value.
    val vpip = remember(viewModel) { viewModel.vpipText.asFlow() }.collectAsState("\u2014").value
    val pfr = remember(viewModel) { viewModel.pfrText.asFlow() }.collectAsState("\u2014").value
    Column {
        Text("VPIP $vpip")
        Text("PFR $pfr")
        // Each flag is collected as state, so its button appears or disappears when the flag
        // changes.
        if (viewModel.revokeManagerVisible.collectAsState().value) {
            TextButton(onClick = viewModel::onRevokeManagerClicked) { Text(stringResource(R.string.member_details_revoke_manager)) }
        }
        if (viewModel.promoteToAgentVisible.collectAsState().value) {
            TextButton(onClick = viewModel::onPromoteToAgentClicked) { Text(stringResource(R.string.member_details_promote_agent)) }
        }
        if (viewModel.promoteToManagerVisible.collectAsState().value) {
            TextButton(onClick = viewModel::onPromoteToManagerClicked) { Text(stringResource(R.string.member_details_promote_manager)) }
        }
        if (viewModel.kickVisible.collectAsState().value) {
            TextButton(onClick = viewModel::onKickClicked) { Text(stringResource(R.string.member_details_kick)) }
        }
        // Unlike the buttons above, this one has no visibility flag and depends only on agentId
        // being non-null.
        if (viewModel.agentId != null) {
            TextButton(onClick = viewModel::onChangeAgentClicked) { Text(stringResource(R.string.member_details_change_agent)) }
        }
    }
}
