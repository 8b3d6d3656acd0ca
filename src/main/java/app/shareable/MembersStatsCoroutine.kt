/*
 * Fetches stats for several players of a club, filtered by time span and role state, as a
 * single-value flow.
 */
package app.shareable

import app.clubs2.ClubService
import app.clubs2.MemberFilter
import kotlinx.coroutines.flow.flowOf

internal suspend fun membersStatsCoroutine(service: ClubService, arg: MembersStatsArg): Any? {
    // The filter's first field is always left null.
    val filter = MemberFilter(null, arg.timeSpan, arg.scope)
    return flowOf(service.getClubMemberStats(arg.clubId, arg.playerIds, filter))
}
