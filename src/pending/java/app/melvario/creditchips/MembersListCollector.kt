/*
 * Collects member list updates for the members screen. A null list is ignored. Otherwise the
 * adapter gets the list, the holder stores it along with a copy, and the list view refreshes.
 */
package app.melvario.creditchips

import io.brivalia.client.ui.clubs.melvario.members.MelvaRioMembersFragment
import io.brivalia.client.ui.clubs.melvario.members.ClubMembersItem

class MembersListCollector(
    private val fragment: MelvaRioMembersFragment, private val listHolder: MembersListHolder,
) : suspend (List<ClubMembersItem>?) -> Unit {
    override suspend fun invoke(result: List<ClubMembersItem>?) {
        if (result == null) return
        fragment.adapter.submitList(result)
        listHolder.items = result
        listHolder.itemTypes = result.toList()
        fragment.binding.memberList.refresh()
    }
}
