package app.clubs.addmanager

import melvario.managers.ManagerListItem
import io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog

/**
 * Two-argument callback selected by [kind]: 0 toggles a member's selection in the
 * add-manager dialog, any other kind hands a slot value over to a [Controller].
 */
class AddManagerSelectionHandler(
    private val kind: Int,
    private val target: Any
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val memberId = first as String
                val isSelected = second as Boolean
                val viewModel = (target as AddManagerBottomSheetDialog).viewModel
                val selectedMemberIds = viewModel._clubhosts
                // The selected list is mutated in place
                if (isSelected) {
                    if (!selectedMemberIds.value.contains(memberId)) {
                        selectedMemberIds.value.add(memberId)
                    }
                } else {
                    selectedMemberIds.value.remove(memberId)
                }
                // isSubmitting is true exactly when at least one member remains selected after
                // this change.
                viewModel.pendingTransfer.value = selectedMemberIds.value.isNotEmpty()
                // The managers list is replaced rather than edited, and only the add item whose id
                // matches gets the new isSelected flag.
                viewModel._objectList.value = viewModel._objectList.value.map {
                    if (it is ManagerListItem.ManagersAddItem && it.id == memberId) {
                        it.copy(isChecked = isSelected)
                    } else {
                        it
                    }
                }
            }
            // The other kind (a Compose runtime's remember-observer dispatch, which the served Compose does) is not handled here.
        }
    }
}
