/*
 * Turns a period filter into the stats API's query values. Fixed periods map straight to a period
 * constant with no dates, while the last seven days and a custom range both become a CUSTOM period
 * with two formatted dates; getYourClubs then packs these values, the game type and the club
 * scopes into one request.
 */
package app.stats2

import app.repo.ConfigHolder
import app.repo.PeriodFilter
import io.brivalia.client.network.stats.ClubScopeDto
import io.brivalia.client.network.stats.GameTypeDto
import io.brivalia.client.network.stats.PeriodDto
import io.brivalia.client.network.stats.YourClubsRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A stats filter as the API's query values: the period, and the dates of a custom range (yyyy-MM-dd).
 */
class StatsRange(val period: PeriodDto, val from: String? = null, val to: String? = null)

fun PeriodFilter.toStatsRange(): StatsRange = when (this) {
    PeriodFilter.TodayPeriod -> StatsRange(PeriodDto.TODAY)
    PeriodFilter.YesterdayPeriod -> StatsRange(PeriodDto.YESTERDAY)
    PeriodFilter.ThisWeekPeriod -> StatsRange(PeriodDto.WEEK)
    PeriodFilter.LastWeekPeriod -> StatsRange(PeriodDto.LAST_WEEK)
    PeriodFilter.OverallPeriod -> StatsRange(PeriodDto.OVERALL)
    /**
     * The start is 7 × 86,400,000 ms before now, so at noon on the 10th the range runs from the
     * 3rd to the 10th once the times are dropped.
     */
    PeriodFilter.LastSevenDaysPeriod -> customRange(Date(System.currentTimeMillis() - 7 * 86_400_000L), Date())
    is PeriodFilter.CustomPeriod -> customRange(from, to)
}

private fun customRange(from: Date, to: Date): StatsRange {
    // Locale.US keeps the digits ASCII whatever the device locale; the dates are read in the
    // default time zone.
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return StatsRange(PeriodDto.CUSTOM, format.format(from), format.format(to))
}

/**
 * A null period stays null through period?.wire.
 */
internal suspend fun ConfigHolder.getYourClubs(
    gameType: GameTypeDto?, period: PeriodDto?, from: String?, to: String?, clubs: List<ClubScopeDto>,
) = config.getYourClubs(YourClubsRequest(gameType, period?.wire, from, to, clubs))
