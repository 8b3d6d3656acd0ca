/*
 * Fetches a club's game stats once, filtered by query, the period's preset range and role; the
 * request runs on invoke, and the returned flow emits that single Result.
 */
package app.repo

import app.clubs2.LeagueFilter
import app.clubs2.RoleState
import app.clubs2.StatsQuery
import app.clubdetails.DatePeriod
import app.poker.ui.presetRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ObserveClubGamesStatsLambda(
    private val repo: MelvarioRepo,
    private val clubId: String,
    private val query: StatsQuery,
    private val period: DatePeriod,
    private val role: RoleState,
) {
    suspend operator fun invoke(): Flow<Result<List<GameStats>>> =
        flowOf(repo.clubApi.getClubGamesStats(clubId, LeagueFilter(query, period.presetRange(), role)))
}
