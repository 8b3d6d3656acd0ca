/*
 * Presents a user state flow as text through OptionalValueEmitter. A StateFlow never completes, so
 * collecting this flow runs until the collector is cancelled.
 */
package app.melvario.memberdetails

import app.userinfo.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class OptionalValueFlow(
    private val source: StateFlow<User?>,
    private val viewModel: GameMemberDetailsViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each user becomes one string.
        source.collect(OptionalValueEmitter(collector, viewModel))
    }
}
