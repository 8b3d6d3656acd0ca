/*
 * Toggles one member's selection in CashierViewModel, updates the selected count and enabled flag,
 * then rebuilds memberItems so the matching row shows the new checked state.
 */
package app.cashier

import app.club.members.MemberListItem

class SubscriptionSelectionLambda(private val viewModel: CashierViewModel) : Function2<String, Boolean, Unit> {
    override fun invoke(memberId: String, accepted: Boolean) {
        if (accepted) {
            // The contains check keeps the id from being added twice when the same acceptance
            // arrives again.
            if (!viewModel.selectedMemberIds.value.contains(memberId)) {
                viewModel.selectedMemberIds.value.add(memberId)
            }
        } else {
            viewModel.selectedMemberIds.value.remove(memberId)
        }

        viewModel.selectedCount.value = viewModel.selectedMemberIds.value.toSet().size
        // With ids a and b selected the count is 2, and removing both drops it to 0, which turns
        // selection off.
        viewModel.isSelectionEnabled.value = viewModel.selectedCount.value > 0

        // Update the selection state in the UI with immutable handling
        val updatedItems: List<MemberListItem> = viewModel.memberItems.value.map { item ->
            if (item is MemberListItem.MemberItem && item.id == memberId) {
                // This creates a new instance with the modified properties
                item.copy(isChecked = accepted)
            } else {
                item
            }
        }

        viewModel.memberItems.value = updatedItems
    }
}
