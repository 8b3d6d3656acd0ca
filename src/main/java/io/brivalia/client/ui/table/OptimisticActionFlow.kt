/*
 * Presents a PlayerListFlow as a flow of nullable PostBlind values, and each collect call wraps
 * the given collector in a new OptimisticActionCollector.
 */
package io.brivalia.client.ui.table

import app.poker.command.PostBlind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptimisticActionFlow(
    private val flow: PlayerListFlow,
) : Flow<PostBlind?> {
    override suspend fun collect(collector: FlowCollector<PostBlind?>) {
        return flow.collect(OptimisticActionCollector(collector))
    }
}
