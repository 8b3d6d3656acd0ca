package app.clubmembers

import app.melvario.ui.MembersItem
import app.extensions.TimeFormatter
import app.poker.ui.ResourceLookup
import app.poker.ui.TimeProvider
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.repo.MembersOrder
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem

class MemberStatsMapper(private val resourceProvider: ResourceLookup, private val timeProvider: TimeProvider) {

    /**
     * Builds one member row from the stats item. Current-user, muted and banned are always false
     * here, and a null rating is shown as the localized "unrated" text.
     */
    fun createListItem(statsNew: MembersItem, role: ClubMemberRole = ClubMemberRole.NONE, currentSortingParam: MembersOrder): ClubMembersItem.ClubMember {
        return ClubMembersItem.ClubMember(
            userId = statsNew.userId,
            handleId = statsNew.displayId,
            imageUrl = statsNew.avatar,
            fullName = statsNew.displayName,
            isCurrentUser = false,
            lastSeen = TimeFormatter.format(false, statsNew.totalRake),
            userClubPoints = statsNew.handsPlayed,
            isOnline = statsNew.isOnline,
            onlineStatus = if (statsNew.isOnline) resourceProvider.getString(R.string.club_member_is_online) else null,
            role = role,
            muted = false,
            banned = false,
            order = currentSortingParam,
            clubMemberRating = statsNew.rating?.toString() ?: resourceProvider.getString(R.string.club_host_unrated)
        )
    }
}
