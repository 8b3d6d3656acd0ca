/*
 * Routes a one-argument click callback by a fixed kind: kind 0 opens member details, kind 1
 * prepares a new club dialog, and any other kind sets the new agent member search query. The kind
 * decides both how the argument is cast and which fragment type is expected, so a mismatched
 * pairing throws a ClassCastException.
 */
package app.melvario.creditchips

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import app.nav.actions.NavigationActions
import io.brivalia.client.R
import io.brivalia.client.ui.clubs.melvario.agents.newmember.MelvaRioNewAgentMemberDialogFragment
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem
import io.brivalia.client.ui.host.clubs.MainClubsFragment
import io.brivalia.client.ui.lobby.ClubListItem

class FragmentCallback(
    private val kind: Int, private val fragment: Fragment,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val member = p1 as ClubMembersItem.ClubMember
                val viewModel = (fragment as MelvaRioMembersFragment).viewModel
                viewModel.setDialogRequest(
                    (NavigationActions.MemberDetailsAction(
                        member.id, viewModel.clubId, null
                    ))
                )
            }
            1 -> {
                val clubItem = p1 as ClubListItem.ClubItem
                val viewModel = (fragment as MainClubsFragment).viewModel
                // The area is selected first, so it is already set when the new club dialog is
                // requested.
                viewModel.areaRepo.selectArea(clubItem.id)
                viewModel.setDialogRequest(ActionOnlyNavDirections(R.id.action_hostClubMain_self_to_newClubDialog))
            }
            else -> {
                val memberId = p1 as String
                (fragment as MelvaRioNewAgentMemberDialogFragment).viewModel.setQuery(memberId)
            }
        }
        return Unit
    }
}
