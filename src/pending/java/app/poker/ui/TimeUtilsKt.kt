/*
 * Turns millisecond times into display text and period filters into epoch-millisecond ranges, all
 * in UTC. Each range function reads today's UTC date once and builds every case from it. Week
 * cases find Monday through shiftDays, and custom cases delegate to DateFilters.toTimestampRange.
 */
package app.poker.ui

import java.time.DayOfWeek
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Minutes are the total minute count and seconds the remainder, both zero-padded, with sub-second
 * parts dropped: 3,725,000 ms is 62 min 5 s and gives "62:05".
 */
fun formatDuration(timeMillis: Long): String {
    val duration = timeMillis.toDuration(DurationUnit.MILLISECONDS)

    return duration.toComponents { minutes, seconds, _ ->
        String.format(
            "%02d:%02d",
            minutes,
            seconds
        )
    }
}

/**
 * Shows the UTC calendar day as short weekday, two-digit day and short month in LocaleProvider's
 * locale, with no year; in English, 0 gives "Thu, 01 Jan".
 */
fun formatDate(timeMillis: Long): String {
    val instant = java.time.Instant.ofEpochMilli(timeMillis)
    val formatter = java.time.format.DateTimeFormatter.ofPattern("EEE, dd MMM", app.extensions.LocaleProvider.current())

    return formatter.withZone(java.time.ZoneOffset.UTC)
        .format(instant)
}

/**
 * A null filter gives null. Every other case returns epoch-millisecond bounds, and each end is at
 * 23:59:59 except for LastWeekPeriod.
 */
fun timeRange(filter: app.repo.PeriodFilter?): app.clubs2.Timespan? {
    if (filter == null) {
        return null
    }

    val timeZone = TimeZone.UTC
    val today = Clock.System.now().toLocalDateTime(timeZone).date
    val weekAgo = today.minus(DatePeriod(days = 7))

    return when (filter) {
        app.repo.PeriodFilter.TodayPeriod -> {
            // The start is midnight of the day before today, so this range covers yesterday and
            // today.
            val todayStart = today.minus(1, DateTimeUnit.DAY).atStartOfDayIn(timeZone).toEpochMilliseconds()
            val todayEnd = today.atTime(23, 59, 59).toInstant(timeZone).toEpochMilliseconds()
            app.clubs2.RangeTimespan(todayStart, todayEnd)
        }
        app.repo.PeriodFilter.YesterdayPeriod -> {
            val yesterday = today.minus(DatePeriod(days = 1))
            val yesterdayStart = yesterday.atStartOfDayIn(timeZone).toEpochMilliseconds()
            val yesterdayEnd = yesterday.atTime(23, 59, 59).toInstant(timeZone).toEpochMilliseconds()
            app.clubs2.RangeTimespan(yesterdayStart, yesterdayEnd)
        }
        app.repo.PeriodFilter.ThisWeekPeriod -> {
            // DayOfWeek.entries starts with Monday at index 0, so shifting back by the index lands
            // on Monday: on a Thursday, index 3, it moves three days back. Only a start is given.
            val weekStart = shiftDays(today, -DayOfWeek.entries.indexOf(today.dayOfWeek)).atStartOfDayIn(timeZone).toEpochMilliseconds()
            app.clubs2.SingleTimespan(weekStart)
        }
        app.repo.PeriodFilter.LastWeekPeriod -> {
            // Applies the same Monday lookup to the date seven days ago, giving the Monday of the
            // previous week.
            val weekStart = shiftDays(weekAgo, -DayOfWeek.entries.indexOf(weekAgo.dayOfWeek)).atStartOfDayIn(timeZone).toEpochMilliseconds()
            // The end is shifted forward to that week's Sunday, from the day a week ago, and stops at
            // 23:59 with no seconds.
            val weekEnd = shiftDays(weekAgo, 6 - DayOfWeek.entries.indexOf(weekAgo.dayOfWeek)).atTime(23, 59).toInstant(timeZone).toEpochMilliseconds()
            app.clubs2.RangeTimespan(weekStart, weekEnd)
        }
        app.repo.PeriodFilter.LastSevenDaysPeriod -> {
            // Runs from midnight seven days ago through the end of today, so it spans eight
            // calendar dates.
            val start = weekAgo.atStartOfDayIn(timeZone).toEpochMilliseconds()
            val end = today.atTime(23, 59, 59).toInstant(timeZone).toEpochMilliseconds()
            app.clubs2.RangeTimespan(start, end)
        }
        is app.repo.PeriodFilter.CustomPeriod -> {
            val (startTimestamp, endTimestamp) = app.util.filter.DateFilters.toTimestampRange(filter.from, filter.to)
            app.clubs2.RangeTimespan(startTimestamp, endTimestamp)
        }
        app.repo.PeriodFilter.OverallPeriod -> app.clubs2.AllTimespan()
    }
}

/**
 * Maps the club-details periods in the same way and returns null for a null period. Every case
 * here gives both a start and an end.
 */
fun presetRange(period: app.clubdetails.DatePeriod?): app.clubs2.RangeTimespan? {
    if (period == null) {
        return null
    }

    val timeZone = TimeZone.UTC
    val today = Clock.System.now().toLocalDateTime(timeZone).date
    val weekAgo = today.minus(DatePeriod(days = 7))

    return when (period) {
        app.clubdetails.DatePeriod.Today -> {
            val yesterday = today.minus(DatePeriod(days = 1))
            val todayStart = yesterday.atStartOfDayIn(timeZone).toEpochMilliseconds()
            val todayEnd = today.atTime(23, 59, 59).toInstant(timeZone).toEpochMilliseconds()
            app.clubs2.RangeTimespan(todayStart, todayEnd)
        }
        app.clubdetails.DatePeriod.Yesterday -> {
            val dayBefore = today.minus(DatePeriod(days = 2))
            val yesterday = today.minus(DatePeriod(days = 1))
            // Starts at midnight two days ago and ends at yesterday's 23:59:59, so two dates are
            // covered.
            val yesterdayStart = dayBefore.atStartOfDayIn(timeZone).toEpochMilliseconds()
            val yesterdayEnd = yesterday.atTime(23, 59, 59).toInstant(timeZone).toEpochMilliseconds()
            app.clubs2.RangeTimespan(yesterdayStart, yesterdayEnd)
        }
        app.clubdetails.DatePeriod.LastWeek -> {
            // LastWeek is the rolling seven days back plus today, not a calendar week.
            val start = weekAgo.atStartOfDayIn(timeZone).toEpochMilliseconds()
            val end = today.atTime(23, 59, 59).toInstant(timeZone).toEpochMilliseconds()
            app.clubs2.RangeTimespan(start, end)
        }
        is app.clubdetails.DatePeriod.Select -> {
            val (startTimestamp, endTimestamp) = app.util.filter.DateFilters.toTimestampRange(period.startDate, period.endDate)
            app.clubs2.RangeTimespan(startTimestamp, endTimestamp)
        }
    }
}

/**
 * Only ThisWeekPeriod and CustomPeriod yield real labels; every other filter formats 0 at both
 * ends.
 */
fun app.repo.PeriodFilter.formatRange(): melvario.members.details.DateInterval {

    val timeZone = TimeZone.UTC
    val today = Clock.System.now().toLocalDateTime(timeZone).date

    return when (this) {
        app.repo.PeriodFilter.ThisWeekPeriod -> {
            val weekStart = shiftDays(today, -DayOfWeek.entries.indexOf(today.dayOfWeek)).atStartOfDayIn(timeZone).toEpochMilliseconds()
            // Runs from this week's Monday to today, so on a Thursday the label spans Monday's and
            // Thursday's dates.
            val weekEnd = today.atTime(23, 59, 59).toInstant(timeZone).toEpochMilliseconds()
            melvario.members.details.DateInterval(formatDate(weekStart), formatDate(weekEnd))
        }
        is app.repo.PeriodFilter.CustomPeriod -> {
            val (startTimestamp, endTimestamp) = app.util.filter.DateFilters.toTimestampRange(this.from, this.to)
            melvario.members.details.DateInterval(formatDate(startTimestamp), formatDate(endTimestamp))
        }
        else -> melvario.members.details.DateInterval(formatDate(0L), formatDate(0L))
    }
}

// Moves the date by the given number of days, backwards for negative values.
fun shiftDays(date: LocalDate, days: Int): LocalDate {
    // Calls plus with a DayBased unit of the absolute day count, times 1 or -1, so -3 adds -1 unit
    // of three days.
    return when {
        days > 0 -> date.plus(1L, DateTimeUnit.DayBased(days))
        days < 0 -> date.plus(-1L, DateTimeUnit.DayBased(-days))
        else -> date
    }
}
