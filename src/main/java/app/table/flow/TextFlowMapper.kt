/*
 * Emits the hand's potsWithBets formatted by TimeFormatter with false as the first argument, and
 * emits null for a null hand.
 */
package app.table.flow

import app.poker.model.Hand
import app.extensions.TimeFormatter
import kotlinx.coroutines.flow.FlowCollector

class TextFlowMapper(
    private val upstream: FlowCollector<String?>
) : FlowCollector<Hand?> {
    override suspend fun emit(value: Hand?) {
        upstream.emit(
            value?.let {
                TimeFormatter.format(false, value.potsWithBets)
            }
        )
    }
}
