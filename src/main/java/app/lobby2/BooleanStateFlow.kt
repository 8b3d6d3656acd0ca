/*
 * Emits true while the source list holds any element, and false when it is empty.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

internal class BooleanStateFlow(private val source: StateFlow<List<Any>>) : Flow<Boolean> by source.map({ !it.isNullOrEmpty() })
