/*
 * Sets the view model's selected members tab from each user role. LEAGUE_HEAD selects the LEAGUE
 * tab and every other role selects CLUB, replacing any earlier choice.
 */
package app.melvario.memberdetails

import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.widget.compose.MembersTab
import kotlinx.coroutines.flow.FlowCollector

class TabSelectionCollector(
    private val viewModel: GameMemberDetailsViewModel
) : FlowCollector<UserRole> {

    override suspend fun emit(value: UserRole) {
        if (value == UserRole.LEAGUE_HEAD) {
            viewModel.selectedMemberState.value = MembersTab.LEAGUE
        } else {
            viewModel.selectedMemberState.value = MembersTab.CLUB
        }
    }

}
