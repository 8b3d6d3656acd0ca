/*
 * Re-emits each player list from the source, keeping only the AbstractFastRaise entries.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractFastRaise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SeatedPlayersFlow(private val source: PlayerListFlow) : Flow<List<AbstractFastRaise>> {
    override suspend fun collect(collector: FlowCollector<List<AbstractFastRaise>>) {
        source.collect { players ->
            val seated = players.mapNotNull { (it as? AbstractFastRaise) }
            collector.emit(seated)
        }
    }
}
