/*
 * Sets the members view model's tab state to the league tab each time this no-argument callback
 * runs.
 */
package app.melvario.creditchips

import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersViewModel
import io.brivalia.client.ui.widget.compose.MembersTab

class LeagueTabSelector(private val viewModel: MelvaRioMembersViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.tabState.value = MembersTab.LEAGUE
    }
}
