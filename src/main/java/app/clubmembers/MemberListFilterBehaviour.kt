/*
 * Contract for the members list's display settings: one stream carrying the online filter, sorting
 * and search query together, plus a setter for the query.
 */
package app.clubmembers

import io.brivalia.client.ui.clubs.melvario.members.MelvarioMembersListSorting
import kotlinx.coroutines.flow.Flow

interface MemberListFilterBehaviour {

    val listDisplayingParams: Flow<ListDisplayingParams>

    fun setQuery(text: String)

    data class ListDisplayingParams(
        val isOnlineFilterChecked: Boolean,
        val sorting: MelvarioMembersListSorting,
        val query: String
    )
}
