/*
 * Adapts a PlayerListFlow into a flow of nullable Raise values by routing every collection through
 * a new TurnActionCollector.
 */
package io.brivalia.client.ui.table

import app.poker.command.Raise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TurnActionFlow(
    private val flow: PlayerListFlow,
) : Flow<Raise?> {
    override suspend fun collect(collector: FlowCollector<Raise?>) {
        return flow.collect(TurnActionCollector(collector))
    }
}
