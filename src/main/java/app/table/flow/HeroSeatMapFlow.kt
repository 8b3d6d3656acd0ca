/*
 * Maps each Winner to TimeFormatter.format(false, amount) for the upstream collector; a null
 * winner is forwarded as null.
 */
package app.table.flow

import app.extensions.TimeFormatter
import app.poker.model.Winner
import kotlinx.coroutines.flow.FlowCollector

class HeroSeatMapFlow(private val upstream: FlowCollector<String?>) : FlowCollector<Winner?> {

    override suspend fun emit(value: Winner?) {
        upstream.emit(value?.run { TimeFormatter.format(false, amount) })
    }
}
