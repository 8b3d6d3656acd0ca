/*
 * Emits, for each command list PlayerListFlow produces, its first Check entry, or null for a list
 * with none.
 */
package io.brivalia.client.ui.table

import app.poker.command.Check
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondaryEventFlow(private val playerListFlow: PlayerListFlow) : Flow<Check?> {

    override suspend fun collect(collector: FlowCollector<Check?>) {
        playerListFlow.collect(SecondaryEventFilter(collector))
    }
}
