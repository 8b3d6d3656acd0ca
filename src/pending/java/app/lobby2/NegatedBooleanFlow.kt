package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.i0_2
import kotlinx.coroutines.flow.map

/**
 * Emits the opposite of every boolean the source produces, one for one.
 */
internal class NegatedBooleanFlow(private val source: i0_2<Boolean>) : Flow<Boolean> by source.B.map({ !it })
