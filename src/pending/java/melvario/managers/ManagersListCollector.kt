/*
 * Receives each emitted manager list and hands the whole list to the fragment's adapter through n,
 * then calls N on the binding's list, always in that order.
 */
package melvario.managers

import io.brivalia.client.ui.clubs.melvario.managers.MelvaRioManagersFragment
import kotlinx.coroutines.flow.FlowCollector

class ManagersListCollector(private val fragment: MelvaRioManagersFragment) : FlowCollector<List<ManagerListItem>> {

    override suspend fun emit(collectedItems: List<ManagerListItem>) {
        fragment.adapter.n(collectedItems)
        fragment.binding.list.N()
    }
}
