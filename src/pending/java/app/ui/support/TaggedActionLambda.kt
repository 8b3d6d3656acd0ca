/*
 * Runs one of three callbacks chosen by kind. Kind 0 places the receiver in a placement scope,
 * with the x position depending on the layout direction. Kind 1 takes a pair of millisecond values
 * and stores a formatted date range in the export dialog's view model. Any other kind stores such
 * a pair as a custom period in the members view model and clears its refreshing flag. Both pair
 * branches read pair.a as the start and pair.b as the end.
 */
package app.ui.support

import androidx.compose.ui.layout.a0_2
import androidx.compose.ui.unit.LayoutDirection
import app.clubdetails.DatePeriod
import app.clubdetails.ExportDataViewModel
import app.extensions.LocaleProvider
import app.repo.PeriodFilter
import io.brivalia.client.ui.clubs.melvario.clubdetails.ExportDataDialog
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersViewModel
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TaggedActionLambda(val kind: Int, val receiver: Any?) : (Any?) -> Any {

    @Override
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> (run {
                val scope: a0_2.a_2 = p1 as a0_2.a_2
                val layoutDirection: LayoutDirection = scope.m()
                val placeable: a0_2 = receiver as a0_2
                val calculateStart: Int
                // In right-to-left layouts the x position is mirrored against the parent width
                if ((layoutDirection != LayoutDirection.Ltr) && (scope.q() != 0)) {
                    // Example: a scope.q() of 300 and a placeable.A of 100 put the child at x 200,
                    // which goes in the upper 32 bits of the packed value, with 0 in the lower 32.
                    calculateStart = ((scope.q() - placeable.A) - 0)
                    a0_2.a_2.c(scope, placeable)
                    placeable.a0(O0.l_2.d(((0L and 0xFFFFFFFFL) or (calculateStart.toLong() shl 32)), placeable.E), 0.0f, null)
                } else {
                    // Left-to-right layouts, and a scope.q() of 0, place the child at the packed
                    // value 0.
                    a0_2.a_2.c(scope, placeable)
                    placeable.a0(O0.l_2.d(0L, placeable.E), 0.0f, null)
                }
                Unit
            })

            1 -> (run {
                val pair: l1.b_2<*, *> = p1 as l1.b_2<*, *>
                val viewModel: ExportDataViewModel =
                    (receiver as ExportDataDialog).viewModel
                // Date takes its number as milliseconds since the epoch, so the pair must hold
                // epoch milliseconds.
                val startDate: Date =
                    Date(
                        (pair.a as Number).toLong()
                    )
                val endDate: Date =
                    Date(
                        (pair.b as Number).toLong()
                    )
                // This pattern with Locale.ENGLISH matches the text Date.toString produces, so
                // each date is printed and parsed back before being formatted, and the round trip
                // drops milliseconds.
                val simpleDateFormat: DateFormat =
                    SimpleDateFormat(
                        "EEE MMM dd HH:mm:ss zzz yyyy",
                        Locale.ENGLISH
                    )
                // The display form holds only the weekday, the day of the month and the month,
                // with names from LocaleProvider.current().
                val simpleDateFormat2: DateFormat =
                    SimpleDateFormat(
                        "EEE, dd MMM",
                        LocaleProvider.current()
                    )
                try {
                    val parse: Date? =
                        simpleDateFormat.parse(
                            startDate.toString()
                        )
                    val parse2: Date? =
                        simpleDateFormat.parse(
                            endDate.toString()
                        )
                    val format: String? =
                        if (
                            parse != null
                        ) {
                            simpleDateFormat2.format(parse)
                        } else {
                            null
                        }
                    val format2: String? =
                        if (parse2 != null) {
                            simpleDateFormat2.format(parse2)
                        } else {
                            null
                        }
                    // The view model changes only when both texts exist, and the range then uses
                    // the original dates rather than the parsed ones, so their milliseconds are
                    // kept.
                    if ((format == null) || (format2 == null)) {
                        println("Error: Formatting failed")
                    } else {
                        viewModel.startDateText.value = format
                        viewModel.endDateText.value = format2
                        viewModel.dateRange.value = DatePeriod.Select(startDate, endDate)
                    }
                } catch (e: ParseException) {
                    // A ParseException is printed and leaves the view model untouched.
                    println("Error: " + e.message)
                }
                Unit
            })

            else -> (run {
                val pair: l1.b_2<*, *> = p1 as l1.b_2<*, *>
                val melvaRioMembersFragment: MelvaRioMembersFragment = receiver as MelvaRioMembersFragment
                val viewModel2: MelvaRioMembersViewModel = melvaRioMembersFragment.viewModel
                val startDate: Date =
                    Date(
                        (pair.a as Number).toLong()
                    )
                val endDate: Date =
                    Date(
                        (pair.b as Number).toLong()
                    )
                // Unlike kind 1, nothing is formatted here, and the raw dates go straight into the
                // period.
                viewModel2.loadState.value =
                    PeriodFilter.CustomPeriod(
                        startDate,
                        endDate
                    )
                melvaRioMembersFragment.viewModel.refreshing.value = false
                Unit
            })
        }
}
