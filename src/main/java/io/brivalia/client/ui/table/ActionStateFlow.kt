/*
 * Wraps a PlayerListFlow so each collection runs through an ActionStateCollector, yielding one
 * nullable Bet per emitted list.
 */
package io.brivalia.client.ui.table

import app.poker.command.Bet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActionStateFlow(
    private val flow: PlayerListFlow,
) : Flow<Bet?> {
    override suspend fun collect(collector: FlowCollector<Bet?>) {
        return flow.collect(ActionStateCollector(collector))
    }
}
