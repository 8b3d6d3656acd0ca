package app.melvario.memberdetails

import app.repo.PeriodFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.t0_2

internal class RoleLabelFlow(
    private val source: t0_2<PeriodFilter>,
    private val viewModel: GameMemberDetailsDialogViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each period filter from the source becomes one label string, in the same order.
        source.collect(RoleLabelEmitter(collector, viewModel))
    }
}
