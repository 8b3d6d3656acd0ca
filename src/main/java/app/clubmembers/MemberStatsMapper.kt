/*
 * Maps member stats records and pending users into rows for the club members list. A pending user
 * is first turned into a stats record with empty text and zero counts, passes through the same
 * mapping under rating order, and comes back as a copy with isNew set.
 */
package app.clubmembers

import app.melvario.ui.MembersItem
import app.userinfo.User
import io.brivalia.client.R
import app.extensions.TimeFormatter
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.repo.MembersOrder
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem

class MemberStatsMapper(private val resourceProvider: ResourceLookup, private val timeProvider: TimeProvider) {

    /**
     * The new, selectable and selected flags are always false here; lastPlayed holds the online
     * label only for online members and is null otherwise, and a missing rating shows the unrated
     * label.
     */
    fun createListItem(statsNew: MembersItem, role: ClubMemberRole = ClubMemberRole.NONE, currentSortingParam: MembersOrder): ClubMembersItem.ClubMember {
        return ClubMembersItem.ClubMember(
            id = statsNew.userId,
            displayId = statsNew.displayId,
            avatar = statsNew.avatar,
            name = statsNew.displayName,
            isNew = false,
            rake = TimeFormatter.format(false, statsNew.totalRake),
            hands = statsNew.handsPlayed,
            isOnline = statsNew.isOnline,
            lastPlayed = if (statsNew.isOnline) resourceProvider.getString2(R.string.club_member_is_online) else null,
            role = role,
            isSelectable = false,
            isSelected = false,
            currentSortingParam = currentSortingParam,
            rating = statsNew.rating?.toString() ?: resourceProvider.getString2(R.string.club_host_unrated)
        )
    }

    /** A user waiting for approval: a new row with no stats yet. */
    fun mapUser(user: User): ClubMembersItem.ClubMember =
        createListItem(MembersItem(user.userId, user.displayName, user.displayId, user.avatar.orEmpty(), user.isOnline == true, true, user.userId, "", null, 0, 0, 0, 0, 0, 0, 0, 0, 0), currentSortingParam = MembersOrder.RATING).copy(isNew = true)
}
