/*
 * Publishes each emitted list as the view model's member items. It then marks as checked every
 * member item whose id is in the selected id set.
 */
package app.cashier

import app.club.members.MemberListItem
import kotlinx.coroutines.flow.FlowCollector

class SelectionUpdater(
    private val viewModel: CashierViewModel
) : FlowCollector<List<MemberListItem>> {

    override suspend fun emit(value: List<MemberListItem>) {
        viewModel.getMemberItems().value = value

        value.forEach { item ->
            if (item is MemberListItem.MemberItem) {
                val selectedIds = viewModel.getSelectedMemberIds().value
                if (selectedIds.contains(item.getId())) {
                    // This is only ever set to true here; nothing in this method turns selection
                    // off.
                    viewModel.isSelectionEnabled().value = true

                    // Maps over the currently stored list, so checks made earlier in this loop are
                    // kept. For example, selected {2} with items [header, m1, m2] ends with only
                    // m2 checked.
                    val updatedList = viewModel.getMemberItems().value.map {
                        if (it is MemberListItem.MemberItem &&
                            it.getId() == item.getId()
                        ) {
                            (it as MemberListItem.MemberItem).copy(isChecked = true)
                        } else {
                            it
                        }
                    }
                    viewModel.getMemberItems().value = updatedList
                }
            }
        }
    }
}
