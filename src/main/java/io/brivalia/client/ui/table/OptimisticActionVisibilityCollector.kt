/*
 * Maps each nullable command variant to a visibility flag, true when a value is present and false
 * when null, one Boolean per input element.
 */
package io.brivalia.client.ui.table

import app.poker.command.AbstractCommandVariant
import kotlinx.coroutines.flow.FlowCollector

class OptimisticActionVisibilityCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<AbstractCommandVariant?> {
    override suspend fun emit(optimisticAction: AbstractCommandVariant?) {
        collector.emit(optimisticAction != null)
    }
}
