/*
 * Acts as a two-mode callback, and the mode decides what the argument and the target must be. In
 * mode 0 it takes a pair of epoch-millisecond values and turns each end into a short localized day
 * label. It writes both labels and a custom period into the bottom sheet's view model flows, then
 * clears the loading flag. Any other mode treats the argument as a placement scope and places the
 * target at the origin.
 */
package app.soltetia

import androidx.compose.ui.layout.Placeable
import app.extensions.LocaleProvider
import app.repo.PeriodFilter
import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.core.util.Pair as ValuePair

// Mode 0 handles a picked date range; any other mode places the layout at the origin.
internal class SheetDateTap(
    private val mode: Int,
    private val target: Any,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val range = p1 as ValuePair<Long, Long>
                val d1 = Date(range.first)
                val d2 = Date(range.second)
                // This pattern matches the text that Date.toString produces, so parsing that text
                // gives back the same instant to the second; English keeps the day and month names
                // parseable.
                val selectedFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                val displayFormat = SimpleDateFormat("EEE, dd MMM", LocaleProvider.current())
                try {
                    val parsedDate1 = selectedFormat.parse(d1.toString())
                    val parsedDate2 = selectedFormat.parse(d2.toString())
                    val fromDate = parsedDate1?.let { displayFormat.format(it) }
                    val toDate = parsedDate2?.let { displayFormat.format(it) }
                    // The sheet's flows change only when both ends formatted.
                    if (fromDate != null && toDate != null) {
                        val sheet = target as SolteTiaBottomSheet
                        sheet.viewModel.fromDateFlow.value = fromDate
                        sheet.viewModel.toDateFlow.value = toDate
                        // The period keeps the original Date objects, not the parsed copies.
                        sheet.viewModel.periodFlow.value = PeriodFilter.CustomPeriod(d1, d2)
                    }
                } catch (e: ParseException) {
                    // A parse failure is only printed, and the date flows keep their old values.
                    println("Error: ${e.message}")
                }

                // The loading flag is cleared whether or not parsing succeeded.
                val sheet = target as SolteTiaBottomSheet
                sheet.viewModel.loadingFlow.value = false
            }

            else -> {
                with(p1 as Placeable.PlacementScope) { (target as Placeable).place(0, 0) }
            }
        }
    }
}
