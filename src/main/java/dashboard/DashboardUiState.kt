/*
 * An immutable snapshot of club and league figures for one time interval; the defaults describe
 * today with zero counts, empty strings and no role.
 */
package dashboard

import app.clubdetails.DatePeriod
import io.brivalia.client.repo.UserRole

data class DashboardUiState(
    val timeInterval: DatePeriod = DatePeriod.Today,
    val userRole: UserRole? = null,
    val clubGamesCount: Int = 0,
    val clubProfit: String = "",
    val clubRake: String = "",
    val clubPlayersCount: Int = 0,
    val leagueGamesCount: Int = 0,
    val leagueRake: String = "",
    val leagueProfit: String = "",
    val leaguePlayersCount: Int = 0,
)
