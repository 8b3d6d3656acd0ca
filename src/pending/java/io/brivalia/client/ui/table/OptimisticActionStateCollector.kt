/*
 * For every list of command variants, emits the first OptimisticActionState found in list order,
 * or null when the list holds none, giving one output per input list.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import command.OptimisticActionState
import kotlinx.coroutines.flow.FlowCollector

class OptimisticActionStateCollector(
    private val collector: FlowCollector<OptimisticActionState?>,
) : FlowCollector<List<AbstractCommandVariant>> {
    override suspend fun emit(variants: List<AbstractCommandVariant>) {
        collector.emit(variants.filterIsInstance<OptimisticActionState>().firstOrNull())
    }
}
