/*
 * Defines the five row kinds that the club list adapter draws: two count headers, a club row of
 * display strings and flags, and two stateless singletons for the loading shimmer and an empty
 * footer.
 */
package app.melvario.league

import io.brivalia.client.repo.MembersOrder
import io.brivalia.client.ui.clubs.melvario.league.management.ProfitType

sealed interface ClubListItem {

    data class HeaderNew(
        val count: Int
    ) : ClubListItem

    data class HeaderClub(
        val count: Short,
        val isFiltersEnabled: Boolean = true,
        val filterCounter: String = "",
        val isFiltersCounterVisible: Boolean = false
    ) : ClubListItem

    /**
     * Most money and rating values are already formatted strings; weeklyProfit and dailyProfit
     * fall back to "0" when not given.
     */
    data class ClubLeague(
        val id: String,
        val displayId: String,
        val clubAvatar: String = "",
        val clubName: String,
        val isNew: Boolean,
        val currentSortingParam: MembersOrder,
        val rake: String,
        val rakeLoading: Boolean,
        val hands: Int,
        val isFrozen: Boolean = false,
        val rating: String = "",
        val isWeeklyProfit: ProfitType,
        val weeklyProfit: String = "0",
        val dailyProfit: String = "0",
        val lossLimit: String
    ) : ClubListItem

    data object FooterEmpty : ClubListItem

    data object ClubShimmer : ClubListItem
}
