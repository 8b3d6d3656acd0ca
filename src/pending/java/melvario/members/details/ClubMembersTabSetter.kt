/*
 * When invoked, switches the details screen's selectedClubState to the CLUB members tab.
 */
package melvario.members.details

import io.brivalia.client.ui.widget.compose.MembersTab

/**
 * Выбирает вкладку клуба на экране деталей
 */
class ClubMembersTabSetter(private val viewModel: MelvaRioMemberDetailsViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.selectedClubState.value = MembersTab.CLUB
    }
}
