/*
 * Builds a MemberFilter from the query, the time range derived from the period filter, and the
 * role state. It then requests club member stats from clubApi and converts the result with
 * toArray.
 */
package app.repo

import app.clubs2.MemberFilter
import app.clubs2.RoleState
import app.clubs2.StatsQuery
import app.lobby2.toArray
import app.poker.ui.timeRange
import kotlinx.coroutines.flow.Flow

/**
 * getClubMemberStats
 * */
suspend fun MelvarioRepo.observeClubMemberStats(
    clubId: String,
    memberUuids: List<String>,
    query: StatsQuery,
    periodFilter: PeriodFilter,
    roleState: RoleState,
): Flow<List<MemberInfoGame>> {

    val timeRange = periodFilter.timeRange()
    val filter = MemberFilter(query, timeRange, roleState)
    return clubApi.getClubMemberStats(clubId, memberUuids, filter)
        .toArray()
}
