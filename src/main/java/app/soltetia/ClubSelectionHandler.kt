package app.soltetia

import app.nav.actions.NavigationActions
import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet

class ClubSelectionHandler(
        private val kind: Int,
        private val target: Any
) : (Any?) -> Any {

    /**
     * kind 0 expects p1 to be a club id String and the target a SolteTiaBottomSheet; any other
     * kind checks p1 for membership in a collection target.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val clubId = p1 as String
            (target as SolteTiaBottomSheet).viewModel.run {
                // The club is selected before the navigation request is posted, so the next screen
                // sees the new selection.
                areaRepo.selectArea(clubId)
                // navigation action id
                dialogRequests.postValue(NavigationActions.actionFor(2131361914))
            }
            Unit
        }

        else -> (target as Collection<*>).contains(p1)
    }
}
