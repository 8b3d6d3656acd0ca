package app.repo

import app.clubdetails.DatePeriod
import app.clubs2.ClubGame
import app.clubs2.ClubInfo
import app.clubs2.ClubScope
import app.clubs2.ClubStats
import app.clubs2.LeagueClubStats
import app.clubs2.PloStatsQuery
import app.clubs2.UpToNow
import app.extensions.TimeFormatter
import app.flow.pollingFlow
import app.lobby.AbstractTable
import app.lobby.LobbyService
import app.lobby.PokerTable
import app.lorderio.LordeRioService
import gazebo.leagues.League
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// The club dashboard's reads (dashboard.DashboardViewModel): each stats read is fetched once per collection, so
// the view model's period or role changes ask again; each subscription is taken again when the session closes, as
// WalletRepository.observeClubWallet, LobbyRepo.observeAreas and LeagueRepo.observeLeague are.

/** The club's stats over a period (Clubs getClubStats from the period's first day). */
fun MelvarioRepo.observePeriodStats(clubId: String, period: DatePeriod): Flow<ClubStats?> =
    flow { emit(clubApi.getClubStats(clubId, UpToNow(periodStart(period)))) }

/** A solo host's club counters (members, tables, active tables, players) over all time. */
fun MelvarioRepo.observeClubStats(clubId: String): Flow<ClubStats?> = flow { emit(clubApi.getClubStats(clubId)) }

/** The counters of a club in a league, as the league counts them (getClubStatsForLeague). */
fun MelvarioRepo.observeLeagueHostStats(clubId: String): Flow<ClubStats?> = flow { emit(clubApi.getClubStatsForLeague(clubId)) }

/** A league head's counters: its own club's, as the league counts them. */
fun MelvarioRepo.observeLeagueStats(clubId: String): Flow<ClubStats?> = observeLeagueHostStats(clubId)

/** The league clubs' stats over a period (getClubsStatsForLeague); none without clubs. */
fun MelvarioRepo.observeClubsStats(clubIds: List<String>, period: DatePeriod): Flow<List<LeagueClubStats>> =
    if (clubIds.isEmpty()) flowOf(emptyList()) else flow { emit(clubApi.getClubsStatsForLeague(clubIds, UpToNow(periodStart(period)))) }

/** The club's cash games of the last day, each with its game type. */
fun MelvarioRepo.observeCashGameStats(clubId: String) =
    clubStats(clubId, PloStatsQuery(), DatePeriod.Today, ClubScope()).map { page -> page?.games.orEmpty().map { it.game } }

/** The club's tournaments of the last day, as games of their type. */
fun MelvarioRepo.observeTournamentStats(clubId: String) = clubStats(clubId, PloStatsQuery(), DatePeriod.Today, ClubScope())
    .map { page -> page?.tournaments.orEmpty().map { ClubGame(it.type, it.tableName, it.clubName, it.startTime, it.duration, 0, 0, it.rakePercent) } }

/** The club's chips (Wallet subscribeToClubBalances, in the league's currency when one is given). */
fun MelvarioRepo.observeObraLor(clubId: String, leagueId: String?): Flow<Long> =
    pollingFlow { LordeRioService(clubApi.rpc, "LordeRio").subscribeToClubBalances(listOf(clubId), leagueId) }
        .map { wallets -> wallets.firstOrNull()?.balance ?: 0L }

/** The club's tables as the lobby lists them. */
fun MelvarioRepo.observeTables(clubId: String): Flow<List<AbstractTable>> =
    pollingFlow { LobbyService(clubApi.rpc, "Lobby").subscribeToTables(listOf(clubId)) }

/** The leagues the club belongs to: its league, or none. */
fun LeagueRepo.observeLeagues(club: ClubInfo?): Flow<List<League>> = club?.leagueId?.let { leagueId ->
    observeLeague(leagueId).map { leagues -> leagues.filter { it.leagueId == leagueId } }
} ?: flowOf(emptyList())

/** The club's chips, formatted; "" until the balance is known. */
fun WalletRepository.observeAvailableChips(clubId: String, balance: Long?): Flow<String> =
    flowOf(TimeFormatter.format(false, balance).orEmpty())

/** The chips in play at the given tables of the club, formatted. */
fun WalletRepository.observeReservedChips(clubId: String, tableIds: List<String>): Flow<String> =
    pollingFlow { LobbyService(rpcService, "Lobby").subscribeToTables(listOf(clubId)) }.map { tables ->
        TimeFormatter.format(false, tables.filter { it.tableId in tableIds }.sumOf { (it as? PokerTable)?.chipsInPlay ?: 0L })
    }
