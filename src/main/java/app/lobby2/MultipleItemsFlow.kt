/*
 * Emits true only when the source list has at least two elements; empty or single-element lists
 * give false.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

internal class MultipleItemsFlow(private val source: StateFlow<List<Any>>) : Flow<Boolean> by source.map({ it.size > 1 })
