/*
 * Emits the inverse of each value of the source state flow, so true becomes false.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

internal class NegatedBooleanFlow(private val source: StateFlow<Boolean>) : Flow<Boolean> by source.map({ !it })
