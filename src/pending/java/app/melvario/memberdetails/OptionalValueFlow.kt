package app.melvario.memberdetails

import app.userinfo.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

internal class OptionalValueFlow(
    private val source: i0_2<User?>,
    private val viewModel: GameMemberDetailsDialogViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Only the B flow of the source is collected; each user becomes one string.
        source.B.collect(OptionalValueEmitter(collector, viewModel))
    }
}
