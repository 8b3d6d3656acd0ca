/*
 * Joins a club's members with their stats and profiles over a period, and works out in local time
 * where each period starts. getClubMembers waits for the first club the service publishes. It
 * fetches the members' stats from periodStart's moment, or 0 when that is null, and takes the
 * first profile list. It then builds one row per member id.
 */
package app.repo

import app.clubs2.MemberFilter
import app.clubs2.ClubScope
import app.clubs2.PloStatsQuery
import app.clubs2.UpToNow
import app.model.MemberStat
import app.userinfo.UserInfoService
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The club's members with their results in [period] (the agents tab's MelvaRioAgentsViewModel):
 * Clubs getClubMemberStats over the club's members, named by the UserInfo service; read once per
 * collection.
 */
fun MelvarioRepo.getClubMembers(clubId: String?, period: PeriodFilter): Flow<List<MemberStat>> = flow {
    val club = observeClub(clubId.orEmpty()).filterNotNull().first()
    val stats = clubApi.getClubMemberStats(club.clubId, club.userIds, MemberFilter(PloStatsQuery(), periodStart(period)?.let { UpToNow(it) } ?: UpToNow(0L), ClubScope()))
    val users = UserInfoService(clubApi.rpc, "UserInfo").subscribeToUsers(club.userIds).first()
    // Rows follow club.userIds order; a member with no stat or no profile still gets a row, with
    // zeros and empty strings.
    emit(club.userIds.map { id ->
        val stat = stats.firstOrNull { it.playerId == id }
        val user = users.firstOrNull { it.userId == id }
        MemberStat(
            id, user?.displayName.orEmpty(), user?.displayId.orEmpty(), user?.avatar, user?.isOnline == true,
            stat?.winningsCount ?: 0L, stat?.totalRake ?: 0L, stat?.handsPlayed?.toLong() ?: 0L,
            stat?.chipsSentOut ?: 0L, stat?.chipsRefunded ?: 0L,
        )
    })
}

/** The period's first moment (local time); null for the whole history (from 0). */
internal fun periodStart(period: PeriodFilter): Long? {
    // Local midnight today is the base that every preset except Custom shifts from.
    val start = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    when (period) {
        PeriodFilter.OverallPeriod -> return null
        PeriodFilter.TodayPeriod -> Unit
        PeriodFilter.YesterdayPeriod -> start.add(Calendar.DATE, -1)
        PeriodFilter.ThisWeekPeriod -> start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek)
        // The current week's first day, moved back seven days, is the previous week's first day at
        // midnight.
        PeriodFilter.LastWeekPeriod -> { start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek); start.add(Calendar.DATE, -7) }
        // Seven days before today's midnight, so the span holds the past seven whole days plus
        // today so far.
        PeriodFilter.LastSevenDaysPeriod -> start.add(Calendar.DATE, -7)
        is PeriodFilter.CustomPeriod -> return period.from.time
    }
    return start.timeInMillis
}
