/*
 * Turns each table state into one boolean, true when any command variant matches
 * PlayerEventPredicate.
 */
package io.brivalia.client.ui.table.helper

import kotlinx.coroutines.flow.FlowCollector
import app.poker.model.TableState

class FoldAdviceVisibilityFlow(private val upstream: FlowCollector<Boolean>) :
    FlowCollector<TableState> {

    override suspend fun emit(value: TableState) {
        val playerPokerCommand = value.commandVariants.find(PlayerEventPredicate::invoke)
        // False is emitted too, so every state yields a value.
        upstream.emit(playerPokerCommand != null)
    }
}
