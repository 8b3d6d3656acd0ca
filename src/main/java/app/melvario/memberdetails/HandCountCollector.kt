/*
 * Emits the poker hand count of each MemberDetailsResponse as text. It falls back to "0" when the
 * response, its poker section or the count is null.
 */
package app.melvario.memberdetails

import io.brivalia.client.network.stats.MemberDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HandCountCollector(
    val collector: FlowCollector<String>,
) : FlowCollector<MemberDetailsResponse?> {

    override suspend fun emit(value: MemberDetailsResponse?) {
        val input = value?.poker?.hands?.toString() ?: "0"

        collector.emit(input)
    }
}
