package melvario.members.details

import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.widget.compose.MembersTab
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the member's role so the Club vs League stats tab can be selected accordingly.
 */
private suspend fun CoroutineScope.observeMemberRole(viewModel: MelvaRioMemberDetailsViewModel) {
    viewModel.memberFlow.collect { result ->
        if (result == UserRole.LEAGUE_HEAD) {
            viewModel.selectedClubState.value = MembersTab.LEAGUE
        } else {
            viewModel.selectedClubState.value = MembersTab.CLUB
        }
    }
}
