/*
 * When invoked, switches the details screen's selectedClubState to the LEAGUE members tab.
 */
package melvario.members.details

import io.brivalia.client.ui.widget.compose.MembersTab

/**
 * Выбирает вкладку лиги на экране деталей
 */
class LeagueMembersTabSetter(private val viewModel: MelvaRioMemberDetailsViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.selectedClubState.value = MembersTab.LEAGUE
    }
}
