package app.melvario.memberdetails

import app.clubs2.ClubScope
import app.clubs2.HeadStatsQuery
import app.clubs2.LeagueStatsFilter
import app.clubs2.MemberActivity
import app.clubs2.NlhStatsQuery
import app.clubs2.Plo4StatsQuery
import app.clubs2.Plo5StatsQuery
import app.clubs2.Plo6StatsQuery
import app.clubs2.PloStatsQuery
import app.clubs2.RoleState
import app.clubs2.StatsQuery
import app.lobby2.MultiSourceFlowAdapter
import app.repo.DialogButtonBase
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails
import io.brivalia.client.ui.widget.compose.MembersTab
import kotlinx.coroutines.flow.Flow

class ClubMemberStatsBuilder(
    private val viewModel: GameMemberDetailsDialogViewModel
) {

    fun build(
        lobby: DialogButtonBase,
        headType: GameTypeMemberDetails,
        memberTab: MembersTab?,
        userRole: UserRole
    ): Flow<List<MemberActivity>> {
        // Loading starts before the tab is checked
        viewModel.loadingState7.k(null, true)

        // With no tab selected, no stats are fetched; the adapter is built from the literal 1 + 1
        // + 2, that is 4, and null.
        val tab = memberTab ?: return MultiSourceFlowAdapter(
            1 + 1 + 2, null
        )

        // A null scope is passed on for any role other than SOLO_HOST and HOST_IN_LEAGUE.
        val roleState: RoleState? = when (userRole) {
            UserRole.SOLO_HOST -> ClubScope()

            // Hosts in a league get club scope on the club tab and the league filter on any other
            // tab.
            UserRole.HOST_IN_LEAGUE -> if (tab == MembersTab.CLUB) {
                ClubScope()
            } else {
                LeagueStatsFilter()
            }

            else -> null
        }

        // Stats are requested for this one member only.
        val memberIds = listOf(viewModel.memberId)

        val query: StatsQuery = when (headType) {
            // ALL maps to PloStatsQuery, not a combined query; unlisted game types use
            // HeadStatsQuery.
            GameTypeMemberDetails.ALL -> PloStatsQuery()

            GameTypeMemberDetails.NLH -> NlhStatsQuery()

            GameTypeMemberDetails.PLO4 -> Plo4StatsQuery()

            GameTypeMemberDetails.PLO5 -> Plo5StatsQuery()

            GameTypeMemberDetails.PLO6 -> Plo6StatsQuery()

            else -> HeadStatsQuery()
        }

        return viewModel.melvaRioRepo.fetchStats(
            viewModel.clubId,
            memberIds,
            query,
            lobby,
            roleState
        )
    }

}
