package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.i0_2
import kotlinx.coroutines.flow.map

/**
 * Emits the list size, so an empty list yields zero.
 */
internal class ListSizeFlow(private val source: i0_2<List<String>>) : Flow<Int> by source.B.map({ it.size })
