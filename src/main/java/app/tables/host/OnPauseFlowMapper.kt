/*
 * Maps each list to whether it holds any AbstractBreak element, so a null list or a list without
 * breaks gives false.
 */
package app.tables.host

import kotlinx.coroutines.flow.FlowCollector
import tournament.AbstractBreak

class OnPauseFlowMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        val currentBreak = value
            ?.filterIsInstance<AbstractBreak>()
            ?.firstOrNull()
        downstream.emit(currentBreak != null)
    }
}
