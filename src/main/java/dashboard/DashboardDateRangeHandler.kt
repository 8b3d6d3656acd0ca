/*
 * Turns a date-range pick into dashboard state, or turns an error into an error event.
 * fromDashboardFragment casts the value to a pair of epoch-millisecond numbers, renders both as
 * short weekday, day and month labels in the current locale, and writes the labels and a
 * DatePeriod.Select to the fragment's view model. fromErrorNotifier emits Unit on the notifier's
 * error events. Both handlers return Unit.
 */
package dashboard

import androidx.core.util.Pair
import app.clubdetails.DatePeriod
import events.ErrorNotifier
import app.extensions.LocaleProvider
import io.brivalia.client.ui.clubs.melvario.dashboard.DashboardFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun interface DashboardDateRangeHandler {
    operator fun invoke(value: Any): Any

    companion object {
        fun fromDashboardFragment(dashboardFragment: DashboardFragment): DashboardDateRangeHandler {
            return DashboardDateRangeHandler { pair ->
                pair as Pair<Number, Number>
                val viewModel = dashboardFragment.viewModel

                val first = Date(pair.first.toLong())
                val second = Date(pair.second.toLong())

                val originalFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                val targetFormat = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())

                try {
                    // Each Date is rendered with Date.toString and parsed back with a pattern that
                    // matches that text, in English so the weekday and month names parse whatever
                    // the device locale is.
                    val date = originalFormat.parse(first.toString())
                    val date2 = originalFormat.parse(second.toString())
                    val formattedDate = date?.let { targetFormat.format(it) }
                    val secondFormatedDate = date2?.let { targetFormat.format(it) }
                    // With UTC as the default zone and an English locale, the pair (0, 86400000)
                    // gives "Thu, 01 Jan" and "Fri, 02 Jan".
                    if (formattedDate != null && secondFormatedDate != null) {
                        viewModel.previousDateText.value = formattedDate
                        viewModel.currentDateText.value = secondFormatedDate
                        // The period keeps the original Date objects, not the parsed ones.
                        viewModel.clubSectionState.value = DatePeriod.Select(first, second)
                    } else {
                        // Handle the case where formatting failed
                        println("Error: Formatting failed")
                    }
                } catch (e: ParseException) {
                    println("Error: ${e.message}")
                }

                // This runs after both the success and the failure paths, so the refresh signal is
                // cleared even when the labels stay unchanged.
                dashboardFragment.viewModel.refreshSignal.value = false
                Unit
            }
        }

        fun fromErrorNotifier(errorNotifier: ErrorNotifier): DashboardDateRangeHandler {
            return DashboardDateRangeHandler {
                it as Throwable
                // The throwable is only cast, never read; tryEmit does not suspend and its Boolean
                // result is dropped.
                errorNotifier.errorEvents.tryEmit(Unit)
                Unit
            }
        }
    }
}
