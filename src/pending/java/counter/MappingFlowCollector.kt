/*
 * Passes each emitted member list on unchanged after copying its ids into the view model's
 * selectedIds, replacing what the set held before. A null list just clears it.
 */
package counter

import app.club.members.MemberListItem
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: CounterDialogViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val members = value as List<MemberListItem.MemberItem>?
        viewModel.selectedIds.clear()
        members?.forEach {
            viewModel.selectedIds.add(it.id)
        }
        downstream.emit(value)
    }
}
