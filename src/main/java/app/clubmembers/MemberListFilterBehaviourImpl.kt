/*
 * Keeps the online filter, sorting and query in three private state flows and merges them into one
 * stream; only the query can be changed from outside.
 */
package app.clubmembers

import io.brivalia.client.ui.clubs.melvario.members.MelvarioMembersListSorting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class MemberListFilterBehaviourImpl() : MemberListFilterBehaviour {

    private val isOnlineFilterChecked = MutableStateFlow(false)
    private val sorting = MutableStateFlow(MelvarioMembersListSorting.RATING)
    private val queryFlow = MutableStateFlow("")

    /**
     * Emits at once with false, RATING and an empty query, then again after changes to any of the
     * three.
     */
    override val listDisplayingParams = combine(
        isOnlineFilterChecked,
        sorting,
        queryFlow,
    ) { online, sorting, query ->
        MemberListFilterBehaviour.ListDisplayingParams(online, sorting, query)
    }


    override fun setQuery(text: String) {
        queryFlow.value = text
    }
}
