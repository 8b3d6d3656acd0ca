/*
 * Models each kind of row in a club members list as one sealed type: a period selector, a downline
 * summary, headers, a date range, a search row, loading placeholders and member rows. Data classes
 * and data objects give value equality, which MembersDiffCallback uses to decide whether a row's
 * content has changed.
 */
package io.brivalia.client.ui.clubs.melvario.members

import app.repo.PeriodFilter
import io.brivalia.client.repo.ClubMemberRole
import io.brivalia.client.repo.MembersOrder

sealed interface ClubMembersItem {

    data class TimeIntervalButtons(
        val currentType: PeriodFilter,
        val isLocaleInEn: Boolean,
    ) : ClubMembersItem

    data class DownlineSummary(
        val winnings: String,
        val hands: String,
        val rake: String,
        val sendOut: String,
        val claimedBack: String,
        val isLoading: Boolean,
    ) : ClubMembersItem

    data class HeaderNew(
        val count: Int
    ) : ClubMembersItem

    data class HeaderMembersWithSelector(
        val count: Int = 0,
        val isAllSelected: Boolean = false
    ) : ClubMembersItem

    data class HeaderMembers(
        val count: Int,
        val isFiltersEnabled: Boolean,
        val filterCounter: String,
        val isFiltersCounterVisible: Boolean
    ) : ClubMembersItem

    data object FooterEmpty: ClubMembersItem

    data class ActiveDateRange(
        val dateInterval: String
    ) : ClubMembersItem

    /**
     * A member row. id is the only key the diff callback uses to match member rows. Every other
     * field, including isSelected and currentSortingParam, takes part in content equality, so
     * changing the selection or sort order redraws the row.
     */
    data class ClubMember(
        val id: String,
        val displayId: String,
        val avatar: String?,
        val name: String,
        val isNew: Boolean,
        val isOnline: Boolean,
        val rake: String,
        val hands: Int,
        val lastPlayed: String?,
        val role: ClubMemberRole,
        val isSelectable: Boolean,
        val isSelected: Boolean,
        val isManagerView: Boolean = false,
        val currentSortingParam: MembersOrder,
        val rating: String,
    ) : ClubMembersItem

    /**
     * Has no fields, so any two instances are equal and a shimmer row never counts as changed.
     */
    data object MemberShimmer: ClubMembersItem
    data object SearchItem: ClubMembersItem
}
