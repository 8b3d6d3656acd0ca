/*
 * Emits true when the hand's potsWithBets is above zero, and emits false for a null hand.
 */
package app.table.flow

import app.poker.model.Hand
import kotlinx.coroutines.flow.FlowCollector

class FlagFlowMapper(private val upstream: FlowCollector<Boolean>): FlowCollector<Hand?> {
    override suspend fun emit(value: Hand?) {
        upstream.emit(
            (value?.potsWithBets ?: 0L) >
                0
        )
    }
}
