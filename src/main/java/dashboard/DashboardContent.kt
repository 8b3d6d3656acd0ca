package dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clubdetails.DatePeriod
import app.extensions.TimeFormatter
import app.obralor.DateFilterOptions
import app.obralor.ObraLorUiState
import app.repo.GameAddressState
import gazebo.leagues.Club
import io.brivalia.client.R
import io.brivalia.client.repo.UserRole
import io.brivalia.client.ui.widget.compose.StatType

/**
 * The dashboard's stats: the period, the user's role in the club, the period's profit, rake, hands
 * and fees, and the role's active tables, members, tables and players (DashboardViewModel's order).
 */
data class DashboardStatsState(
    val period: DatePeriod = DatePeriod.Today,
    val userRole: UserRole? = null,
    val periodSummary: List<Long> = listOf(0, 0, 0, 0),
    val roleSummary: List<Int> = listOf(0, 0, 0, 0),
)

/**
 * The club dashboard, as DashboardContentLambda hands it the view model's states and callbacks: the
 * period chips and dates, the period's totals (a tap opens the club details), the club's counters
 * (a tap selects the role's statistics), the club's chips, the league's clubs (a tap opens them) and the report button.
 */
@Composable
fun DashboardContent(
    state: DashboardStatsState,
    isLoading: Boolean,
    isRefreshing: Boolean,
    balance: ObraLorUiState,
    leagueClubs: List<Club>,
    dates: String,
    activeGames: List<GameAddressState.ActiveGame>,
    onClickToday: () -> Unit,
    onClickYesterday: () -> Unit,
    onClickLastWeek: () -> Unit,
    onClickCustom: () -> Unit,
    onClickDownloadReport: () -> Unit,
    onClickOpenDetails: () -> Unit,
    onSelectStat: (StatType) -> Unit,
    onClickSeeAllClubs: () -> Unit,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        DateFilterOptions(state.period, onClickToday, onClickYesterday, onClickLastWeek, onClickCustom)
        Text(dates)
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        val (profit, rake, hands, fees) = state.periodSummary
        StatRows(Modifier.clickable(onClick = onClickOpenDetails), R.string.dashboard_profit to TimeFormatter.format(profit),
            R.string.rake to TimeFormatter.format(rake), R.string.dashboard_hands to "$hands", R.string.club_details_fees to TimeFormatter.format(fees))
        val (activeTables, members, tables, players) = state.roleSummary
        val statType = when (state.userRole) {
            UserRole.LEAGUE_HEAD -> StatType.LEAGUE_HEAD
            UserRole.HOST_IN_LEAGUE -> StatType.LEAGUE
            else -> StatType.CLUB
        }
        StatRows(Modifier.clickable { onSelectStat(statType) }, R.string.dashboard_active_tables to "$activeTables",
            R.string.members_count_label to "$members", R.string.dashboard_tables to "$tables", R.string.club_details_players to "$players")
        StatRows(Modifier, R.string.dashboard_available_chips to balance.obraLor, R.string.dashboard_chips_in_play to balance.fromPlayers)
        if (isRefreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
        if (leagueClubs.isNotEmpty()) StatRows(Modifier.clickable(onClick = onClickSeeAllClubs), R.string.dashboard_league_clubs to "${leagueClubs.size}")
        Button(onClickDownloadReport, Modifier.fillMaxWidth()) { Text(stringResource(R.string.club_details_club_report)) }
    }
}

/** One panel of labelled values. */
@Composable
private fun StatRows(modifier: Modifier, vararg rows: Pair<Int, String>) {
    Column(modifier.fillMaxWidth()) {
        rows.forEach { (label, value) ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(label))
                Text(value)
            }
        }
    }
}
