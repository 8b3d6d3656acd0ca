/*
 * Turns each member-details response into a hand-count string, for HandsCountFlow to route its
 * upstream emissions through.
 */
package melvario.members.details

import io.brivalia.client.network.stats.MemberDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HandsCountCollector(private val collector: FlowCollector<String>) : FlowCollector<MemberDetailsResponse?> {
    override suspend fun emit(value: MemberDetailsResponse?) {
        // A null response, poker or hands gives "0"; a hand count of 42 gives "42".
        collector.emit(value?.poker?.hands?.toString() ?: "0")
    }
}
