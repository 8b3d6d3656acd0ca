/*
 * Emits, for each received list of command variants, the first element that is an
 * OptimisticActionEvent, or null when none matches, and later matches in the same list are
 * ignored.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import app.poker.command.OptimisticActionEvent
import kotlinx.coroutines.flow.FlowCollector

class TurnProgressCollector(
    private val collector: FlowCollector<OptimisticActionEvent?>,
) : FlowCollector<List<AbstractCommandVariant>> {
    override suspend fun emit(variants: List<AbstractCommandVariant>) {
        collector.emit(variants.filterIsInstance<OptimisticActionEvent>().firstOrNull())
    }
}
