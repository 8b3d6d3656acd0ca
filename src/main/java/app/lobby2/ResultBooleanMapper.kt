/*
 * Forwards only the cardsOpen flag of each card stack parameter set to the downstream Boolean
 * collector.
 */
package app.lobby2

import app.poker.ui.CardStackParams
import kotlinx.coroutines.flow.FlowCollector

internal class ResultBooleanMapper(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<CardStackParams> {
    override suspend fun emit(value: CardStackParams) {
        upstream.emit(value.cardsOpen)
    }
}
