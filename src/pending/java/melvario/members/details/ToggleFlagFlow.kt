/*
 * Exposes originalFlow.B as a non-null Boolean stream via ToggleFlagCollector, which throws on a
 * null value.
 */
package melvario.members.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

internal class ToggleFlagFlow(private val originalFlow: i0_2<Boolean?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return originalFlow.B.collect(ToggleFlagCollector(collector))
    }
}
