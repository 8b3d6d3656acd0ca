/*
 * Maps each table state to the period of the current level of the game's tournament. It emits null
 * when the game has no tournament or the tournament has no level.
 */
package app.table.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState

internal class HandStatusShortFlow(private val upstream: Flow<TableState>) : Flow<Short?> {
    override suspend fun collect(collector: FlowCollector<Short?>) {
        upstream.collect(HandStatusShortCollector(collector))
    }

    private class HandStatusShortCollector(private val downstream: FlowCollector<Short?>) : FlowCollector<TableState> {
        override suspend fun emit(value: TableState) {
            downstream.emit(value.game.tournament?.level?.period)
        }
    }
}
