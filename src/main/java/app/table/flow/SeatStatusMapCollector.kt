/*
 * Formats the first pot of each emitted hand with TimeFormatter.format(false, ...) and forwards
 * the result; a null hand or a hand with no pots emits null.
 */
package app.table.flow

import app.extensions.TimeFormatter
import app.poker.model.Hand
import kotlinx.coroutines.flow.FlowCollector

class SeatStatusMapCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Hand?> {
    override suspend fun emit(value: Hand?) {
        val potAmount = value?.pots?.firstOrNull()?.let { pot ->
            TimeFormatter.format(
                false,
                pot
            )
        }
        downstream.emit(potAmount)
    }
}
