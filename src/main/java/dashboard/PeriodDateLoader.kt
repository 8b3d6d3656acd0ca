/*
 * Switches the dashboard to the last-week period and fills both date labels. The start is midnight
 * UTC seven days before today's UTC date, and the end is the current instant. SimpleDateFormat
 * formats both in the device's default time zone, so near midnight the labels can show different
 * days than the UTC dates.
 */
package dashboard

import app.clubdetails.DatePeriod
import app.extensions.LocaleProvider
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

fun interface PeriodDateLoader {
    operator fun invoke()

    companion object {
        fun periodDateLoader(dashboardViewModel: DashboardViewModel): PeriodDateLoader {
            return PeriodDateLoader {
                dashboardViewModel.clubSectionState.value = DatePeriod.LastWeek
                // kotlinx.datetime.DatePeriod(0, 0, 7) means zero years, zero months and seven
                // days.
                val weekAgoMillis = Clock.System.now().toLocalDateTime(TimeZone.UTC).date
                    .minus(kotlinx.datetime.DatePeriod(0, 0, 7))
                    .atStartOfDayIn(TimeZone.UTC)
                    .toEpochMilliseconds()
                // Converting to UTC local time and back gives the same instant again, so this is
                // simply the current epoch milliseconds.
                val nowMillis = Clock.System.now().toLocalDateTime(TimeZone.UTC)
                    .toInstant(TimeZone.UTC)
                    .toEpochMilliseconds()
                val formattedWeekAgoEpoch = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(Date(weekAgoMillis))
                val formattedNowEpoch = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(Date(nowMillis))
                dashboardViewModel.previousDateText.value = formattedWeekAgoEpoch
                dashboardViewModel.currentDateText.value = formattedNowEpoch
            }
        }
    }
}
