/*
 * Fetches league game stats for one league through repo.clubApi and wraps the result in a
 * MultiSourceFlowAdapter.
 */
package app.repo

import app.clubdetails.DatePeriod
import app.clubs2.LeagueFilter
import app.clubs2.RoleState
import app.clubs2.StatsQuery
import app.lobby2.MultiSourceFlowAdapter
import app.poker.ui.presetRange

internal class LeagueGamesStatsContinuation(
    private val repo: MelvarioRepo,
    private val leagueId: String,
    private val statsCollector: StatsQuery?,
    private val filterParams: DatePeriod?,
    private val gameFilter: RoleState
) {
    /**
     * The LeagueFilter combines the stats query, the range that presetRange derives from the date
     * period, and the role state.
     */
    suspend operator fun invoke() = MultiSourceFlowAdapter(
        4,
        repo.clubApi.getLeagueGamesStats(
            leagueId,
            LeagueFilter(statsCollector, presetRange(filterParams), gameFilter)
        )
    )
}
