/*
 * Builds a cold flow that fetches one member's stats for a period, game type, tab and user role.
 * It raises the view model's loading flag, picks a role scope from the user role and tab, picks a
 * stats query from the game type, and wraps a single repository call in a flow that emits once.
 * ClubMembersCollector and ClubMembersFlow clear the flag when a list arrives.
 */
package app.melvario.memberdetails

import app.clubs2.ClubScope
import app.clubs2.LeagueStatsFilter
import app.clubs2.MemberActivity
import app.clubs.NLHEStatsType
import app.clubs.PLO4StatsType
import app.clubs.PLO5StatsType
import app.clubs.PLO6StatsType
import app.clubs2.MemberFilter
import app.clubs2.TournamentStatsType
import app.clubs2.PloStatsQuery
import app.clubs2.RoleState
import app.clubs2.StatsQuery
import app.poker.ui.toTimespan
import app.repo.PeriodFilter
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails
import io.brivalia.client.ui.widget.compose.MembersTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class ClubMemberStatsBuilder(
    private val viewModel: GameMemberDetailsViewModel
) {

    fun build(
        lobby: PeriodFilter,
        headType: GameTypeMemberDetails,
        memberTab: MembersTab?,
        userRole: UserRole
    ): Flow<List<MemberActivity>> {
        // Loading starts before the tab is checked
        viewModel.loadingState7.value = true

        // With no tab selected, no stats are fetched.
        val tab = memberTab ?: return emptyFlow()

        // SOLO_HOST always gets club scope. HOST_IN_LEAGUE gets club scope on the CLUB tab and
        // league scope on any other tab. Every other role sends a null scope.
        val roleState: RoleState? = when (userRole) {
            UserRole.SOLO_HOST -> ClubScope()

            UserRole.HOST_IN_LEAGUE -> if (tab == MembersTab.CLUB) {
                ClubScope()
            } else {
                LeagueStatsFilter()
            }

            else -> null
        }

        // The request always covers only this view model's member, as a one-element list.
        val memberIds = listOf(viewModel.memberId)

        val query: StatsQuery = when (headType) {
            // ALL maps to PloStatsQuery, not a combined query; unlisted game types use
            // the tournament stats.
            GameTypeMemberDetails.ALL -> PloStatsQuery()

            GameTypeMemberDetails.NLH -> NLHEStatsType()

            GameTypeMemberDetails.PLO4 -> PLO4StatsType()

            GameTypeMemberDetails.PLO5 -> PLO5StatsType()

            GameTypeMemberDetails.PLO6 -> PLO6StatsType()

            else -> TournamentStatsType()
        }

        // The call runs each time the flow is collected, not when build returns, and a thrown
        // error reaches the collector.
        return flow {
            emit(viewModel.melvaRioRepo.clubApi.getClubMemberStats(
                viewModel.clubId,
                memberIds,
                MemberFilter(query, lobby.toTimespan(), roleState)
            ))
        }
    }

}
