/*
 * Defines the row kinds of a club list: empty, a header with a count, a hero club with
 * preformatted stat strings, a loading shimmer and a footer.
 */
package app.soltetia

import io.brivalia.client.ui.lobby.RecommendedClub

sealed interface SolteTiaState {
    object EmptyState : SolteTiaState

    data class HeaderClub(
        val count: Short,
    ) : SolteTiaState

    /**
     * Stats arrive as display strings, and winningsAmount carries the raw value, which may be
     * null.
     */
    data class HeroClub(
        val id: String,
        val displayId: String,
        val clubAvatar: String?,
        val clubName: String,
        val hands: String,
        val chips: String,
        val profit: String,
        val vpip: String,
        val pfr: String,
        val winnings: String,
        val winningsAmount: Long?,
        val recommendedClub: RecommendedClub?,
        val isStatsLoading: Boolean,
    ) : SolteTiaState

    data object ClubsShimmer : SolteTiaState

    data object FooterEmpty : SolteTiaState
}
