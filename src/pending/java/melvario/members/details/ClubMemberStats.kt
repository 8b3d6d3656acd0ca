/*
 * Builds the activity stats flow for the member that the view model shows. It picks a scope from
 * the viewer's role and the selected tab, and a query from the game type, then hands both to the
 * repository.
 */
package melvario.members.details

import app.clubs2.ClubScope
import app.clubs2.HeadStatsQuery
import app.clubs2.LeagueStatsFilter
import app.clubs2.MemberActivity
import app.clubs2.NlhStatsQuery
import clubs.Plo4StatsQuery
import clubs.Plo5StatsQuery
import clubs.Plo6StatsQuery
import app.clubs2.PloStatsQuery
import app.repo.PeriodFilter
import flows.PlaceholderFlow
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails
import io.brivalia.client.ui.widget.compose.MembersTab
import kotlinx.coroutines.flow.Flow

private suspend fun clubMemberStats(
    periodFilter: PeriodFilter,
    details: GameTypeMemberDetails,
    tab: MembersTab?,
    role: UserRole,
    viewModel: MelvaRioMemberDetailsViewModel
): Flow<List<MemberActivity>> {
    // With no selected tab, no query runs and the refreshing flag is left unchanged.
    if (tab == null) return PlaceholderFlow(4, null)
    // This is set before the query is built, and nothing here sets it back.
    viewModel.refreshingState.value = true

    // A host in a league gets club scope on the CLUB tab and the league filter on any other tab. A
    // solo host always gets club scope, and every other role passes null.
    val roleState = when (role) {
        UserRole.HOST_IN_LEAGUE -> {
            if (tab == MembersTab.CLUB) {
                ClubScope()
            } else {
                LeagueStatsFilter()
            }
        }
        UserRole.SOLO_HOST -> {
            ClubScope()
        }
        else -> {
            null
        }
    }

    // The query covers only the one viewed member.
    val userIds = listOf(viewModel.userId)
    val gameTypeStatsQuery = when (details) {
        GameTypeMemberDetails.NLH -> NlhStatsQuery()
        GameTypeMemberDetails.PLO4 -> Plo4StatsQuery()
        GameTypeMemberDetails.PLO5 -> Plo5StatsQuery()
        GameTypeMemberDetails.PLO6 -> Plo6StatsQuery()
        GameTypeMemberDetails.ALL -> PloStatsQuery()
        else -> HeadStatsQuery()
    }

    return viewModel.melvaRioRepo.memberStats(
        viewModel.clubId,
        userIds,
        gameTypeStatsQuery,
        periodFilter,
        roleState
    )
}
