/*
 * Makes one member-details request for the view model's member and club, with the given label,
 * game type and period, and emits one result to the collector.
 */
package app.melvario.memberdetails

import app.repo.PeriodFilter
import app.stats2.toStatsRange
import io.brivalia.client.network.stats.GameTypeDto
import io.brivalia.client.network.stats.MemberDetailsResponse
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails
import kotlinx.coroutines.flow.FlowCollector

internal class PokerRestStatsFetcher(
    private val viewModel: GameMemberDetailsViewModel,
    private val status: PeriodFilter,
    private val label: String?,
    private val details: GameTypeMemberDetails,
) {
    suspend operator fun invoke(collector: FlowCollector<MemberDetailsResponse?>) {
        val range = status.toStatsRange()
        // A failed request is emitted as null.
        val response = try {
            // A game type is sent only when details.type is non-null, and it is looked up by
            // details.name. An unknown name makes valueOf throw inside the try, so the whole
            // result becomes null.
            val gameType = details.type?.let { GameTypeDto.valueOf(details.name) }
            viewModel.statsRepo.config
                .getMemberDetails(
                    viewModel.memberId,
                    viewModel.clubId,
                    label,
                    gameType,
                    range.period,
                    range.from,
                    range.to,
                )
        } catch (_: Throwable) {
            null
        }
        collector.emit(response)
    }
}
