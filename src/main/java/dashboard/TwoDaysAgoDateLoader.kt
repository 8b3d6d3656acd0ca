/*
 * Sets the Yesterday period. The start label is two days before now and the end label comes from
 * getYesterdayLabel, so the labels span two days.
 */
package dashboard

import app.clubdetails.DatePeriod
import app.extensions.LocaleProvider
import java.text.SimpleDateFormat
import java.util.Calendar

fun interface TwoDaysAgoDateLoader {
    operator fun invoke()

    companion object {
        fun withDashboardViewModel(dashboardViewModel: DashboardViewModel): TwoDaysAgoDateLoader {
            return TwoDaysAgoDateLoader {
                dashboardViewModel.clubSectionState.value = DatePeriod.Yesterday
                // Calendar.add with DATE and -2 rolls back across month and year boundaries as
                // needed.
                val formattedDate = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current()).format(Calendar.getInstance().apply {
                    add(Calendar.DATE, -2)
                }.time)
                dashboardViewModel.previousDateText.value = formattedDate
                dashboardViewModel.currentDateText.value = DashboardViewModel.getYesterdayLabel()
            }
        }
    }
}
