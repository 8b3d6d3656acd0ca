/*
 * A click callback whose kind picks the action. Kind 0 runs onActionButtonClick for the clicked
 * item in the dialog view model's viewModelScope, tying the call to the view model rather than the
 * view. Any other kind sets flagState false and then flagStateAlt true on a CreateTableViewModel.
 */
package app.followinfo

import androidx.lifecycle.viewModelScope
import app.createtable.CreateTableViewModel
import io.brivalia.client.ui.table.dialog.followinfo.FollowInfoDialog
import kotlinx.coroutines.launch

internal class FollowInfoClickHandler(
        private val kind: Int,
        private val target: Any
) : (Any?) -> Unit
{
    override fun invoke(context: Any?): Unit {
        when (kind) {
            0 -> {
                val item = context as FollowListItem
                val vm = (target as FollowInfoDialog).viewModel.value
                vm.viewModelScope.launch {
                    vm.onActionButtonClick(item)
                }
            }
            else -> {
                val vm = target as CreateTableViewModel
                vm.flagState.value = false
                vm.flagStateAlt.value = true
            }
        }
    }
}
