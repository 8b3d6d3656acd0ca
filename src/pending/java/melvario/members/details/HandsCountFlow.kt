package melvario.members.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

/**
 * Reads the B member's stream and emits the hands count as text.
 */
internal class HandsCountFlow(private val originalFlow: i0_2) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return originalFlow.B.collect(HandsCountCollector(collector))
    }
}
