/*
 * Passes on only the size of each received string list, so an empty list gives 0.
 */
package app.lobby2

import kotlinx.coroutines.flow.FlowCollector

internal class ListSizeMapper(private val collector: FlowCollector<Int>) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) = collector.emit(value.size)
}
