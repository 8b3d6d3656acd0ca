package app.melvario.memberdetails

import io.brivalia.client.ui.widget.compose.MembersTab

/**
 * Action that is invoked when the league tab is selected.
 *
 * @property [viewModel] the view model associated with the view.
 */
class LeagueTabSelectAction(
    private val viewModel: GameMemberDetailsViewModel,
) : Function0<Unit> {
    /**
     * Called when the League tab is selected by the user.
     */
    override fun invoke() {
        // Writing the state is the whole action, so repeated taps just reassign the same value.
        viewModel.selectedMemberState.value = MembersTab.LEAGUE
    }
}
