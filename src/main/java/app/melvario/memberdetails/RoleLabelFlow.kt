/*
 * Maps a period-filter state flow to label text through RoleLabelEmitter, one string per filter
 * collected. Collection lasts until cancelled, because a StateFlow never completes.
 */
package app.melvario.memberdetails

import app.repo.PeriodFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class RoleLabelFlow(
    private val source: StateFlow<PeriodFilter>,
    private val viewModel: GameMemberDetailsViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(RoleLabelEmitter(collector, viewModel))
    }
}
