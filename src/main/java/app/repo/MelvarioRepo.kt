package app.repo

import app.clubdetails.DatePeriod
import app.clubs2.ClubInfo
import app.clubs2.ClubStatsPage
import app.clubs2.LeagueFilter
import app.clubs2.RoleState
import app.clubs2.LeagueStatsFilter
import app.clubs2.StatsQuery
import app.clubs2.UpToNow
import app.extensions.TimeFormatter
import app.flow.pollingFlow
import app.gamedata.ClubTableStatsPlayerItem
import app.gamedata.GameParams
import app.gamedata.GameSetup
import app.gamedata.PlayerStat
import app.util.formatDate
import app.util.formatTime
import io.brivalia.client.ui.gamedata.GameDataSortedBy
import java.time.LocalDate
import java.time.ZoneOffset
import app.clubs2.ClubService
import app.userinfo.User
import app.userinfo.UserInfoService
import auth.AuthService
import gazebo.leagues.League
import gazebo.leagues.LeaguesService
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.util.roleOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * The club-management repository: one club's data and the user's role in it, over the Clubs and
 * Leagues services.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MelvarioRepo(
    val clubApi: ClubService,
    val leagueApi: LeaguesService,
    private val authService: AuthService,
) {
    /**
     * The club as the Clubs service publishes it; null until it arrives or when it is gone. Subscribed again when
     * the session closes.
     */
    fun observeClub(clubId: String): Flow<ClubInfo?> =
        pollingFlow { clubApi.subscribeToClubs(listOf(clubId)) }
            .map { clubs -> clubs.firstOrNull { it.clubId == clubId } }

    fun resolveClub(clubId: String): Flow<ClubInfo?> = observeClub(clubId)

    fun fetchClub(clubId: String): Flow<ClubInfo?> = observeClub(clubId)

    fun getClub(clubId: String): Flow<ClubInfo?> = observeClub(clubId)

    /** The league as the Leagues service publishes it; null until it arrives; subscribed again as the role's league is. */
    fun getLeagueClub(leagueId: String): Flow<League?> =
        pollingFlow { leagueApi.subscribeToLeague(leagueId) }.map { leagues -> leagues.firstOrNull { it.leagueId == leagueId } }

    /** The league's clubs as the Clubs service publishes them, its owner club first. */
    fun getLeagueClubs(leagueId: String): Flow<List<ClubInfo>> =
        getLeagueClub(leagueId).filterNotNull().flatMapLatest { league ->
            flow { emitAll(clubApi.subscribeToClubs(league.clubs.map { it.clubId })) }
                .map { clubs -> clubs.sortedBy { it.clubId != league.ownerClubId } }
        }

    /** Whether the signed-in user hosts the club. */
    fun isHost(clubId: String): Flow<Boolean> =
        combine(observeClub(clubId), authService.currentUser()) { club, user ->
            club != null && user != null && hosts(club, user.id)
        }

    /**
     * The role of userId (the signed-in user when null) in the club: a host of a club in a league
     * is its LEAGUE_HEAD when the club owns the league, else HOST_IN_LEAGUE; everyone else is SOLO_HOST.
     */
    fun observeUserRole(clubId: String, userId: String? = null): Flow<UserRole> =
        combine(observeClub(clubId).filterNotNull(), authService.currentUser()) { club, user ->
            club to (userId ?: user?.id)
        }.transformLatest { (club, who) ->
            // DetectUserRoleFlow: a hosted league club's role follows the league's subscription,
            // taken again when it fails; no user is no host.
            if (who == null) emit(UserRole.SOLO_HOST) else DetectUserRoleFlow(this@MelvarioRepo, who)(this, club)
        }

    fun userRole(clubId: String): Flow<UserRole> = observeUserRole(clubId)

    /** The membership role of userId (the signed-in user when null): [ClubInfo.roleOf]; NONE with no club. */
    fun memberRole(clubId: String, userId: String?): Flow<ClubMemberRole> =
        combine(observeClub(clubId), authService.currentUser()) { club, user ->
            club?.roleOf(userId ?: user?.id) ?: ClubMemberRole.NONE
        }

    /** A manager's public profile (name, avatar, display id, online flag) from the UserInfo service. */
    fun managerInfo(userId: String): Flow<User?> =
        flow { emitAll(UserInfoService(clubApi.rpc, "UserInfo").subscribeToUsers(listOf(userId))) }
            .map { users -> users.firstOrNull { it.userId == userId } }

    suspend fun assignManagers(managerIds: List<String>, clubId: String) =
        clubApi.assignManagers(managerUserIds = managerIds, clubId = clubId)

    /**
     * A club's games in a period (Clubs getClubGamesStats, under the given scope), or a league's when
     * no scope is given (getLeagueGamesStats, under the league scope); fetched once per collection.
     */
    fun clubStats(id: String, query: StatsQuery, range: DatePeriod, scope: RoleState? = null): Flow<ClubStatsPage?> = flow {
        val filter = LeagueFilter(query, UpToNow(periodStart(range)), scope ?: LeagueStatsFilter())
        emit(if (scope == null) clubApi.getLeagueGamesStats(id, filter) else clubApi.getClubGamesStats(id, filter))
    }

    /**
     * One game's sheet: Clubs getClubTournamentStats for a tournament, else getClubTableGameStats (only the
     * club's players when byClub), fetched once; its players' rows named from UserInfo, marked with sortBy.
     */
    fun getGameData(clubId: String, gameId: String, isTournament: Boolean, byClub: Boolean, sortBy: GameDataSortedBy): Flow<Pair<GameParams, List<ClubTableStatsPlayerItem>>> = flow {
        val setup: GameSetup = if (isTournament) clubApi.getClubTournamentStats(clubId, gameId, byClub).let { s ->
            val players = s.players.orEmpty().map { PlayerStat(it.playerId, null, it.clubId, it.handsPlayed, null, it.profit ?: it.prize, it.finishStack, it.place) }
            GameSetup.Tournament(ArrayList(players), GameParams(s.tournamentName, s.tournamentId, formatTime(s.startAtMs), formatDate(s.startAtMs), s.gameType,
                chips(s.totalBuyIn), chips(s.totalRake), chips(s.startStack), s.durationMs?.let { TimeFormatter.formatDuration(false, it) } ?: "", "",
                players.size.toString(), (s.placesPaid ?: 0).toString(), "${s.rakeSize}%", signed(s.totalProfit)))
        } else clubApi.getClubTableGameStats(clubId, gameId, byClub).let { s ->
            val players = s.items.orEmpty().map { PlayerStat(it.userId, it.displayId, it.clubId ?: clubId, it.handsPlayed, it.rake, it.prize, null, null) }
            GameSetup.Table(ArrayList(players), GameParams(s.tournament.name, gameId, formatTime(s.tournament.startAt), formatDate(s.tournament.startAt),
                s.tournament.gameType, chips(s.tournament.buyIn), chips(s.totalRake), "", "", (s.totalHands ?: 0).toString(), players.size.toString(), "", "", signed(s.totalProfit)))
        }
        val ids = setup.players.map { it.userId }
        val users = if (ids.isEmpty()) flowOf(emptyList()) else flow { emitAll(UserInfoService(clubApi.rpc, "UserInfo").subscribeToUsers(ids)) }
        emitAll(users.map { list ->
            setup.gameParams to setup.players.map { p ->
                val user = list.firstOrNull { it.userId == p.userId }
                val profit = p.profit ?: 0L
                val rake = p.rake ?: 0L
                ClubTableStatsPlayerItem(p.displayId ?: user?.displayId ?: "", p.userId, user?.displayName ?: p.userId, user?.avatar, p.clubId,
                    (p.handsPlayed ?: 0L).toString(), p.finishStack ?: 0L, profit, chips(rake), rake, signed(profit), profit >= 0, rake >= 0, isTournament, p.place, sortBy)
            }
        })
    }

    private fun chips(amount: Long?) = TimeFormatter.format(false, amount ?: 0L)

    /** An amount with its sign ("+1 000", "-50"), which the sheet's result colour reads. */
    private fun signed(amount: Long?) = amount?.let { (if (it >= 0) "+" else "-") + chips(kotlin.math.abs(it)) } ?: ""

    /** The first instant (UTC) of a stats period: today's preset from yesterday on, as the presets count days. */
    /** The league clubs' stats over a period (Clubs getClubsStatsForLeague), for the league clubs sheet. */
    fun fetchClubs(elements: List<String>, filter: PeriodFilter): Flow<List<app.clubs2.LeagueClubStats>?> =
        flow { emit(clubApi.getClubsStatsForLeague(elements, UpToNow(app.repo.periodStart(filter) ?: 0L))) }

    fun periodStart(range: DatePeriod): Long {
        val today = LocalDate.now(ZoneOffset.UTC)
        return when (range) {
            DatePeriod.Today -> today.minusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            DatePeriod.Yesterday -> today.minusDays(2).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            DatePeriod.LastWeek -> today.minusDays(7).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            is DatePeriod.Select -> range.startDate.time
        }
    }

    internal fun hosts(club: ClubInfo, userId: String): Boolean =
        club.ownerId == userId || club.managers?.containsKey(userId) == true
}
