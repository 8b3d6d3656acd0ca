/*
 * Turns a (label, details, period filter) triple into one member-details request and emits its
 * response to the upstream collector, or null if the request fails. The request sits in a cold
 * flow, so it runs only when emitAll collects it.
 */
package app.melvario.memberdetails

import app.repo.PeriodFilter
import io.brivalia.client.network.stats.MemberDetailsResponse
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@JvmSuppressWildcards
internal class FlatMapLatestThird(
    private val viewModel: GameMemberDetailsViewModel,
) {
    suspend operator fun invoke(
        upstream: FlowCollector<MemberDetailsResponse?>,
        value: Triple<String?, GameTypeMemberDetails, PeriodFilter>,
    ) {
        // Same order as the triple PokerRestStatsCombiner returns.
        val (label, details, status) = value
        upstream.emitAll(
            flow {
                PokerRestStatsFetcher(
                    viewModel,
                    status,
                    label,
                    details,
                )(this)
            }
        )
    }
}
