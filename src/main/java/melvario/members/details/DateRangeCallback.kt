/*
 * Turns a picked pair of epoch-millisecond times into a custom period filter on the fragment's
 * view model.
 */
package melvario.members.details

import androidx.core.util.Pair
import app.repo.PeriodFilter
import io.brivalia.client.ui.clubs.melvario.members.details.MelvaRioMemberDetailsDialogFragment
import java.util.Date

class DateRangeCallback(private val fragment: MelvaRioMemberDetailsDialogFragment) : Function1<Pair<Long, Long>, Any> {

    override fun invoke(p1: Pair<Long, Long>): Any {
        fragment.viewModel.selectedTab.value = PeriodFilter.CustomPeriod(
            Date(p1.first),
            Date(p1.second),
        )
        // Clears loadingState4 once the new period is stored.
        fragment.viewModel.loadingState4.value = false
        // Returns Unit to satisfy the Any result type.
        return Unit
    }
}
