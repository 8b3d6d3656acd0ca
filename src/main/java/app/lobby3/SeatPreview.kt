/*
 * Holds the display state of one seat preview, including whether the seat is occupied.
 */
package app.lobby3

data class SeatPreview(
        val isOccupied: Boolean,
        val avatar: String?,
        val isFollowing: Boolean,
        val colorId: Int,
        val isHero: Boolean,
        val recommendedPublicClub: Boolean
)
