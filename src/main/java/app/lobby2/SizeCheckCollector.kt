/*
 * Maps each received list to whether it holds more than two items: three gives true, two gives
 * false.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

data class SizeCheckCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    suspend override fun emit(value: Any?) {
        // Any value that is not a List throws ClassCastException here.
        val tables = value as List<*>
        return collector.emit(
            value = tables.size > 2
        )
    }

}
