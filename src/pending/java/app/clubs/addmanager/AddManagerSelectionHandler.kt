package app.clubs.addmanager

import androidx.compose.runtime.Q0_2
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.i_2
import melvario.managers.ManagerListItem
import common.ActionCallbacks
import io.brivalia.client.ui.clubs.melvario.managers.addmanager.AddManagerBottomSheetDialog
import ui.Controller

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
                val selectedMemberIds = viewModel.selectedMemberIds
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
                viewModel.isSubmitting.value = selectedMemberIds.value.isNotEmpty()
                // The managers list is replaced rather than edited, and only the add item whose id
                // matches gets the new isSelected flag.
                viewModel.managers.value = viewModel.managers.value.map {
                    if (it is ManagerListItem.ManagersAddItem && it.id == memberId) {
                        it.copy(isSelected = isSelected)
                    } else {
                        it
                    }
                }
            }
            else -> {
                val controller = target as Controller
                // The three type checks are independent, so a value implementing several of these
                // types gets every matching action.
                if (second is i_2) {
                    var nodes = controller.nodes
                    // The node collection is created lazily on the first matching value and stored
                    // on the controller before use.
                    if (nodes == null) {
                        nodes = ActionCallbacks.create()
                        controller.nodes = nodes
                    }
                    nodes.add(second)
                    controller.nodeHandler.handle(second)
                }
                if (second is e1_2) {
                    controller.release(second)
                }
                if (second is Q0_2) {
                    second.d()
                }
            }
        }
    }
}
