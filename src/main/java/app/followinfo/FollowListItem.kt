/*
 * Holds one user's display data and follow flags relative to the hero for a list row.
 */
package app.followinfo

data class FollowListItem (
       val userId: String,
       val userName: String,
       val avatar: String?,
       val isFollowedByHero: Boolean,
       val isFollowingHero: Boolean,
       val isHero: Boolean,
       val playerId: String?,
       val isSelectedSubscribers: Boolean
    )
