/*
 * Observes club statistics for a date period and pushes them into the collector, raising the panel
 * loading flag first.
 */
package dashboard

import app.clubdetails.DatePeriod
import app.clubs2.ClubScope
import com.google.android.gms.measurement.internal.U_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.T_2

class PrimaryFlatMapSeven(
    private val viewModel: DashboardViewModel
) {
    suspend fun invoke(collector: FlowCollector<Any?>, club: DatePeriod) {
        // Set before the stats request, so the flag is already true when the first value arrives.
        viewModel.isPanelLoading.value = true
        val scope = ClubScope()
        // Queried with the view model's clubId, a null second argument, the chosen period and a
        // freshly created ClubScope.
        val stream = viewModel.melvaRioRepo.observeStats(
            viewModel.clubId,
            null,
            club,
            scope
        )
        val sink = ClubGameStatsResetLambda(null, viewModel)
        // Forward the stats stream to the collector through the reset handler
        U_2.m(collector)
        stream.collect(T_2.a(collector, sink))
    }
}
