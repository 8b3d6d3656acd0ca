/*
 * Emits, for each command list from PlayerListFlow, its first ShowCards entry, or null when the
 * list holds none.
 */
package io.brivalia.client.ui.table

import app.poker.command.ShowCards
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TurnStateFlow(private val playerListFlow: PlayerListFlow) : Flow<ShowCards?> {

    override suspend fun collect(collector: FlowCollector<ShowCards?>) {
        playerListFlow.collect(TurnStateFilter(collector))
    }
}
