/*
 * Packs the club's league id, the game-type details and the period filter into the triple that
 * FlatMapLatestThird unpacks. A null club gives a null id.
 */
package app.melvario.memberdetails

import app.clubs2.ClubInfo
import app.repo.PeriodFilter
import io.brivalia.client.ui.clubs.melvario.members.details.GameTypeMemberDetails

@JvmSuppressWildcards
internal class PokerRestStatsCombiner {
    suspend operator fun invoke(
        statsSource: ClubInfo?,
        details: GameTypeMemberDetails,
        status: PeriodFilter,
    ): Triple<String?, GameTypeMemberDetails, PeriodFilter> {
        val statsSourceId = statsSource?.leagueId
        return Triple(statsSourceId, details, status)
    }
}
