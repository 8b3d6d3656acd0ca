package app.repo

import app.clubs2.ClubScope
import app.clubs2.MemberActivity
import app.clubs2.MemberFilter
import app.clubs2.PloStatsQuery
import app.clubs2.RoleState
import app.clubs2.Timespan
import app.melvario.ui.MembersItem
import app.poker.ui.toTimespan
import app.userinfo.User
import app.userinfo.UserInfoService
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** A member's or the whole club's totals in a period (the members tab's summary row). */
data class DownlineStats(val profit: Long, val rake: Long, val handsCount: Long, val fee: Long, val bonus: Long)

/**
 * The club's members with their results in [timespan] under [scope] (the members tab's
 * MelvaRioMembersViewModel): Clubs getClubMemberStats, named by the UserInfo service; read once per collection.
 */
fun MelvarioRepo.observeMembersStats(clubId: String, scope: RoleState?, timespan: Timespan): Flow<List<MembersItem>> = flow {
    val club = observeClub(clubId).filterNotNull().first()
    val stats = clubApi.getClubMemberStats(clubId, club.userIds, MemberFilter(PloStatsQuery(), timespan, scope))
    val users = UserInfoService(clubApi.rpc, "UserInfo").subscribeToUsers(club.userIds).first()
    emit(club.userIds.map { id ->
        val s = stats.firstOrNull { it.playerId == id }
        val user = users.firstOrNull { it.userId == id }
        MembersItem(
            id, user?.displayName.orEmpty(), user?.displayId.orEmpty(), user?.avatar.orEmpty(), user?.isOnline == true, false,
            id, clubId, s?.rating, s?.balance ?: 0L, s?.handsPlayed ?: 0, s?.winningsCount ?: 0L, s?.totalRake ?: 0L,
            s?.totalPlayTimeMs ?: 0L, s?.chipsRefunded ?: 0L, s?.chipsSentOut ?: 0L, s?.totalBuyIn ?: 0L, s?.profitAmount ?: 0L,
        )
    })
}

/** The users waiting for the club's approval, as the UserInfo service names them; follows the club's waiting list. */
@OptIn(ExperimentalCoroutinesApi::class)
fun MelvarioRepo.observeNewMembers(clubId: String): Flow<List<User>> =
    observeClub(clubId).filterNotNull().map { it.userWaitingApprovalIds }.distinctUntilChanged().flatMapLatest { waiting ->
        if (waiting.isEmpty()) flowOf(emptyList()) else UserInfoService(clubApi.rpc, "UserInfo").subscribeToUsers(waiting)
    }

/** Each of [userIds]' totals in the period under [scope]. */
fun MelvarioRepo.observeStats(clubId: String, userIds: List<String>, period: PeriodFilter, scope: RoleState): Flow<List<DownlineStats>?> = flow {
    emit(clubApi.getClubMemberStats(clubId, userIds, MemberFilter(PloStatsQuery(), period.toTimespan(), scope)).map { it.totals() })
}

/** The whole club's totals in the period: its members' summed. */
fun MelvarioRepo.getDownlineStats(clubId: String, period: PeriodFilter): Flow<DownlineStats?> = flow {
    val club = observeClub(clubId).filterNotNull().first()
    emitAll(observeStats(clubId, club.userIds, period, ClubScope()).map { all ->
        all?.fold(DownlineStats(0, 0, 0, 0, 0)) { sum, s ->
            DownlineStats(sum.profit + s.profit, sum.rake + s.rake, sum.handsCount + s.handsCount, sum.fee + s.fee, sum.bonus + s.bonus)
        }
    })
}

private fun MemberActivity.totals() = DownlineStats(
    profitAmount ?: 0L, totalRake ?: 0L, handsPlayed?.toLong() ?: 0L, chipsSentOut ?: 0L, chipsRefunded ?: 0L,
)
