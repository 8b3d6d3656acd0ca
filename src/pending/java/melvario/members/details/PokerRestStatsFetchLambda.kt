/*
 * Makes one member-details stats request for a period and game type and emits a single value to
 * the collector: the response, or null if anything in the request fails.
 */
package melvario.members.details

import data.StatsPeriod
import io.brivalia.client.network.stats.MemberDetailsResponse
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails
import kotlinx.coroutines.flow.FlowCollector
import app.stats2.StatsMapper

internal suspend fun MelvaRioMemberDetailsViewModel.pokerRestStatsFetchLambda(collector: FlowCollector<MemberDetailsResponse?>, userRole: StatsPeriod, memberName: String?, details: GameTypeMemberDetails) {
    // This runs outside the try, so a failure while mapping the period propagates instead of
    // emitting null.
    val r = StatsMapper.toPeriodParams(userRole)
    // Any failure of the request is emitted as null
    val response = try {
        // Game-type mapping sits inside the try, so a failure here also ends in a null emission.
        val params = StatsMapper.toGameTypeDto(details)
        statsRepo.config.getMemberDetails(
            userId,
            clubId,
            memberName,
            params,
            r.period,
            r.startDate,
            r.endDate
        )
    } catch (e: Throwable) {
        null
    }
    collector.emit(response)
}
