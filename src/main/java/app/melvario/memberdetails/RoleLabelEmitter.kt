/*
 * Turns each period filter into display text and emits it. The overall period gets a fixed
 * localized label, and any other filter gets a localized date range.
 */
package app.melvario.memberdetails

import app.poker.ui.toDateRange
import app.repo.PeriodFilter
import io.brivalia.client.R
import kotlinx.coroutines.flow.FlowCollector

internal class RoleLabelEmitter(
    private val collector: FlowCollector<String>,
    private val viewModel: GameMemberDetailsViewModel
) : FlowCollector<PeriodFilter> {
    override suspend fun emit(value: PeriodFilter) {
        val text =
            when (value) {
                PeriodFilter.OverallPeriod -> viewModel.resourceProvider.getString2(R.string.overall)
                else -> {
                    // toDateRange supplies the two bounds that fill app_date_range's arguments,
                    // from first and then to.
                    val (dateFrom, dateTo) = value.toDateRange()
                    viewModel.resourceProvider.getString2(R.string.app_date_range, dateFrom, dateTo)
                }
            }
        collector.emit(text)
    }
}
