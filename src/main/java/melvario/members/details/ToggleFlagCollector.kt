/*
 * Unwraps each nullable flag for ToggleFlagFlow, so upstream must not emit null because !! throws
 * NullPointerException.
 */
package melvario.members.details

import kotlinx.coroutines.flow.FlowCollector

internal class ToggleFlagCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        collector.emit(value!!)
    }
}
