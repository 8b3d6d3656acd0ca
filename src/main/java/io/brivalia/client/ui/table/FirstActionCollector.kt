/*
 * Forwards, for each list of command variants received, the first SetCheckFold in list order, or
 * null if the list has none, so an empty list also emits null.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.command.SetCheckFold
import kotlinx.coroutines.flow.FlowCollector

class FirstActionCollector(
    private val collector: FlowCollector<SetCheckFold?>,
) : FlowCollector<List<AbstractCommandVariant>> {
    override suspend fun emit(variants: List<AbstractCommandVariant>) {
        collector.emit(variants.filterIsInstance<SetCheckFold>().firstOrNull())
    }
}
