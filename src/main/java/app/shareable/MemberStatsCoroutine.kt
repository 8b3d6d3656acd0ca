/*
 * Fetches stats for one player of one club, with no filter, as a single-value flow.
 */
package app.shareable

import app.clubs2.ClubService
import kotlinx.coroutines.flow.flowOf

internal suspend fun memberStatsCoroutine(service: ClubService, arg: SingleMemberArg): Any? = flowOf(service.getClubMemberStats(arg.clubId, listOf(arg.playerId), null))
