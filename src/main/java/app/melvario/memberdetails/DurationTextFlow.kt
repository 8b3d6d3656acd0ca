/*
 * Exposes a MemberActivity flow as a flow of play-time strings. Each collect call collects the
 * source again through a new DurationTextCollector.
 */
package app.melvario.memberdetails

import app.clubs2.MemberActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DurationTextFlow(
    val source: Flow<MemberActivity?>,
    val viewModel: GameMemberDetailsViewModel,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DurationTextCollector(collector, viewModel))
    }

}
