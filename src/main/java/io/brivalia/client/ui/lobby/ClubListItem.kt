/*
 * Defines the kinds of row a lobby club list can hold: a club entry carrying display data, and a
 * single empty-list marker.
 */
package io.brivalia.client.ui.lobby

import io.brivalia.client.repo.ClubMemberRole

sealed interface ClubListItem {

    data class ClubItem(
        val id: String, // club id
        val displayId: String?,
        val name: String?,
        val isLeague: Boolean?,
        val clubType: ClubListItemType?,
        val isSelected: Boolean,
        val tableCount: String?,
        val isClubType: Boolean,
        val isMyClub: Boolean? = null,
        val avatarUrl: String? = null,
        val balance: String = "",
        val role: ClubMemberRole? = null,
        val isPublicClub: Boolean? = null,
        val recommendedClub: RecommendedClub? = null
    ) : ClubListItem

    /**
     * A singleton with no fields, so every use refers to the same instance.
     */
    object EmptyClubItem : ClubListItem

}
