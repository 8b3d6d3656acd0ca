/*
 * Defines the closed set of rows a managers list can hold: search box, loading shimmer, headers,
 * manager rows and an empty-list footer. Because the interface is sealed, the row kinds are fixed,
 * and each predicate class tests for exactly one of them with an is check.
 */
package melvario.managers

sealed interface ManagerListItem {

    data object SearchItem : ManagerListItem

    data object ManagersShimmer : ManagerListItem

    /**
     * Checkable manager row; lastPlayed is the only nullable field.
     */
    data class ManagersAddItem(
        val id: String,
        val avatar: String,
        val name: String,
        val memberDisplayID: String,
        val isChecked: Boolean,
        val lastPlayed: String?
    ) : ManagerListItem

    /**
     * The view model sets only managersCount, counter visibility and type, so isFiltersEnabled
     * stays true and filterCounter stays empty.
     */
    data class HeaderFilter(
        val isFiltersEnabled: Boolean = true,
        val filterCounter: String = "",
        val isFiltersCounterVisible: Boolean,
        val managersCount: Int,
        val isLeagueManagerType: Boolean
    ) : ManagerListItem

    data class HeaderCount(val count: Int) : ManagerListItem

    /**
     * Only id, avatar, name and memberDisplayID are required; isOnline and every permission flag
     * default to false, so an omitted flag reads as false.
     */
    data class ManagersItem(
        val id: String,
        val avatar: String,
        val name: String,
        val isOnline: Boolean = false,
        val memberDisplayID: String,
        val flag: String = "",
        val isLeagueManager: Boolean = false,
        val canManageChipsBalances: Boolean = false,
        val canManagePlayers: Boolean = false,
        val canManageAgents: Boolean = false,
        val canManageTables: Boolean = false,
        val canViewStatistics: Boolean = false,
        val canManageClubs: Boolean = false,
        val canManageStopLoss: Boolean = false,
        val canManageGames: Boolean = false,
    ) : ManagerListItem;

    data object FooterEmptyList : ManagerListItem
}
