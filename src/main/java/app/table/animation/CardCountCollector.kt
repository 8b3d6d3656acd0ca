/*
 * Maps each table state to its board card count, or null when the hand or board is missing.
 */
package app.table.animation

import app.poker.model.TableState
import kotlinx.coroutines.flow.FlowCollector

class CardCountCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val cards = (value as TableState).hand?.board?.size
        downstream.emit(cards)
    }
}
