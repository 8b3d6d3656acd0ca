/*
 * Emits true when the current hand has any BombPotHandEvent, false when it has none, and null when
 * the hand or its event list is null.
 */
package io.brivalia.client.ui.table

import app.poker.model.BombPotHandEvent
import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class BlindPresenceCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<TableState> {
    override suspend fun emit(value: TableState) {
        val hasBlindRound = value.hand?.events?.any { it is BombPotHandEvent }
        collector.emit(hasBlindRound)
    }
}
