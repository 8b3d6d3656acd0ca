/*
 * Emits the first Call from each command-variant list of PlayerListFlow, or null when there is
 * none.
 */
package io.brivalia.client.ui.table

import app.poker.command.Call
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlindActionFlow(private val source: PlayerListFlow) : Flow<Call?> {
    override suspend fun collect(collector: FlowCollector<Call?>) = source.collect(BlindActionCollector(collector))
}
