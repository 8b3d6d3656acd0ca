/*
 * Exposes a MemberDetailsResponse flow as a flow of hand-count strings. Each collect call wraps
 * the downstream collector in a new HandCountCollector.
 */
package app.melvario.memberdetails

import io.brivalia.client.network.stats.MemberDetailsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HandCountFlow(
    val source: Flow<MemberDetailsResponse?>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(HandCountCollector(collector))
    }

}
