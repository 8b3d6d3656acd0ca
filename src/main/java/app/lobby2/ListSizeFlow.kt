/*
 * Emits the element count of each list held by the source, for example 3 for three strings.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

internal class ListSizeFlow(private val source: StateFlow<List<String>>) : Flow<Int> by source.map({ it.size })
