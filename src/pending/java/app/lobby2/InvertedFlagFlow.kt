/*
 * Emits the opposite of every flag produced by the wrapped source.
 */
package app.lobby2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class InvertedFlagFlow(private val source: FlowCollectorAdapter<Boolean>) : Flow<Boolean> by source.map({ !it })
