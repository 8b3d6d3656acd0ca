package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.i0_2
import kotlinx.coroutines.flow.map

/**
 * True only for two or more items; zero or one gives false.
 */
internal class MultipleItemsFlow(private val source: i0_2<List<Any>>) : Flow<Boolean> by source.B.map({ it.size > 1 })
