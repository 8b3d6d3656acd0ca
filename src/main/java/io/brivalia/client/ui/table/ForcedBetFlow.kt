/*
 * Emits the first AllIn from each command-variant list of PlayerListFlow, or null when there is
 * none.
 */
package io.brivalia.client.ui.table

import app.poker.command.AllIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForcedBetFlow(private val source: PlayerListFlow) : Flow<AllIn?> {
    override suspend fun collect(collector: FlowCollector<AllIn?>) = source.collect(ForcedBetCollector(collector))
}
