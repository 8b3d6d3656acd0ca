/*
 * Produces hand-count strings by collecting originalFlow.B through HandsCountCollector, so a
 * missing count shows as "0".
 */
package melvario.members.details

import io.brivalia.client.network.stats.MemberDetailsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i0_2

internal class HandsCountFlow(private val originalFlow: i0_2<MemberDetailsResponse?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return originalFlow.B.collect(HandsCountCollector(collector))
    }
}
