/*
 * emitIf collects the source through EmitIfCollector, which checks the current value of each
 * StateFlow condition as every item arrives and then forwards or drops the item.
 */
package app.table.animation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

object EmitIfTransform {
    class EmitIfCollector(
        private val downstream: FlowCollector<Any?>,
        private val conditions: Array<StateFlow<*>>
    ) : FlowCollector<Any?> {
        // Passes a value on only while every condition is true
        override suspend fun emit(value: Any?) {
            for (condition in conditions) {
                // Each condition must hold a Boolean, or the cast throws, and an empty array lets
                // every value through.
                if (!(condition.value as Boolean)) return
            }

            downstream.emit(value)
        }
    }

    suspend fun FlowCollector<Any?>.emitIf(
        source: Flow<Any?>,
        conditions: Array<StateFlow<*>>
    ) {
        source.collect(EmitIfCollector(this, conditions))
    }

}
