package app.melvario.memberdetails

import io.brivalia.client.ui.widget.compose.MembersTab

/**
 * Action that is invoked when the club tab is selected.
 *
 * @property [viewModel] the view model associated with the view.
 */
class ClubTabSelectAction(
    private val viewModel: GameMemberDetailsViewModel,
) : Function0<Unit> {
    /**
     * Selecting the club tab only writes the shared state; views observing it switch tabs.
     */
    override fun invoke() {
        viewModel.selectedMemberState.value = MembersTab.CLUB
    }
}
