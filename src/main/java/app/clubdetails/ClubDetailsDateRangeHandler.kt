/*
 * Turns a picked date range, given as a pair of epoch-millisecond numbers, into two Dates for the
 * club details view model, then clears the view model's refresh flag.
 */
package app.clubdetails

import androidx.core.util.Pair as RangePair
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment
import java.util.Date

class ClubDetailsDateRangeHandler(
    val fragment: ClubDetailsFragment,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        (value as RangePair<*, *>).let { range ->
            fragment.viewModel
                .setDateRange(Date((range.first as Number).toLong()), Date((range.second as Number).toLong()))
                .also {
                    fragment.viewModel.refreshRequested.value = false
                }
        }
    }
}
