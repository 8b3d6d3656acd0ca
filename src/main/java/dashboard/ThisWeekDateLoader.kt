/*
 * Sets the Today period. The start label comes from DashboardViewModel.getYesterdayLabel and the
 * end label is the current day, shown as weekday, day and month.
 */
package dashboard

import app.clubdetails.DatePeriod
import app.extensions.LocaleProvider
import java.text.SimpleDateFormat
import java.util.Calendar

fun interface ThisWeekDateLoader {
    operator fun invoke()

    companion object {
        fun withDashboardViewModel(dashboardViewModel: DashboardViewModel): ThisWeekDateLoader {
            return ThisWeekDateLoader {
                dashboardViewModel.clubSectionState.value = DatePeriod.Today
                dashboardViewModel.previousDateText.value = DashboardViewModel.getYesterdayLabel()
                // Calendar.getInstance uses the default time zone, so this is the device's current
                // day.
                dashboardViewModel.currentDateText.value =
                    SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(Calendar.getInstance().time)
            }
        }
    }
}
