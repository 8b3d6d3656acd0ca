/*
 * Rebuilds the view model's selected id set from each emitted member list. It then forwards the
 * list downstream, substituting placeholder items when the list is null or empty.
 */
package app.cashier

import app.club.members.MemberListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.a0_2

class SelectionFlowCollector(
    private val source: a0_2<List<MemberListItem>?>,
    private val viewModel: CashierViewModel
) : Flow<List<MemberListItem>> {

    override suspend fun collect(collector: FlowCollector<List<MemberListItem>>) {
        source.collect(SelectionFilterMapper(collector, viewModel))
    }

    private class SelectionFilterMapper(
        private val downstream: FlowCollector<List<MemberListItem>>,
        private val viewModel: CashierViewModel
    ) : FlowCollector<List<MemberListItem>?> {

        override suspend fun emit(value: List<MemberListItem>?) {
            // Cleared first so ids from the previous list do not linger. Each item is cast to
            // MemberItem, so a list holding any other item type throws ClassCastException.
            viewModel.getSelectedIds().clear()
            value?.forEach { item ->
                viewModel.getSelectedIds().add(
                    (item as MemberListItem.MemberItem).getId()
                )
            }

            // A null list becomes the Empty item, and an empty list becomes the Loading item.
            val filtered = when {
                value == null -> listOf(MemberListItem.Empty.instance)
                value.isEmpty() -> listOf(MemberListItem.Loading.instance)
                else -> value
            }

            downstream.emit(filtered)
        }
    }
}
