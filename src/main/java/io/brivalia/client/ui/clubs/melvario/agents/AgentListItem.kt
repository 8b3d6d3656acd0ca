/*
 * Defines the closed set of row kinds an agents list can hold, each variant carrying values ready
 * to show, and data classes and data objects give every row value equality.
 */
package io.brivalia.client.ui.clubs.melvario.agents

import app.repo.PeriodFilter
import io.brivalia.client.repo.AgentsOrder

sealed interface AgentListItem {

    /**
     * isFiltersEnabled defaults to true, but isFilterSelected has no default, so every caller must
     * pass the selection state.
     */
    data class HeaderCaption(
        val agentGroupCount: Int,
        val isFiltersEnabled: Boolean = true,
        val isFilterSelected: Boolean,
    ) : AgentListItem

    data object SearchItem : AgentListItem

    data class TimeIntervalButtons(
        val currentType: PeriodFilter,
        val isLocaleInEn: Boolean,
    ) : AgentListItem

    data object Skeleton : AgentListItem

    /**
     * All figures arrive as preformatted strings, and isLoading travels with them in the same row.
     */
    data class DownlineSummary(
        val winnings: String,
        val hands: String,
        val rake: String,
        val sendOut: String,
        val claimedBack: String,
        val isLoading: Boolean,
    ) : AgentListItem

    data class ClubAgent(
        val id: String,
        val displayId: String,
        val avatar: String?,
        val name: String,
        val isOnline: Boolean,
        val agentGroupMembers: String?,
        val rake: String?,
        val hands: String?,
        val sortingProgram: AgentsOrder,
    ) : AgentListItem

    data class FooterEmpty(
        val footerText: String,
    ) : AgentListItem
}
