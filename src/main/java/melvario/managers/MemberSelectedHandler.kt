/*
 * Turns a tapped member id into a member-details navigation request on the fragment's view model,
 * pairs it with that view model's clubId and passes null as the third argument.
 */
package melvario.managers

import io.brivalia.client.ui.clubs.melvario.managers.MelvaRioManagersFragment
import app.nav.actions.NavigationActions

class MemberSelectedHandler(private val fragment: MelvaRioManagersFragment) : (String) -> Unit {
    override fun invoke(memberId: String) = fragment.viewModel.run {
        dialogRequests.setValue(
            NavigationActions.MemberDetailsAction(memberId, clubId, null)
        )
    }
}
