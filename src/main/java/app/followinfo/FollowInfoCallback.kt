/*
 * A click callback whose kind picks the action. Kind 0 casts context to a user id and posts a
 * navigation action for the user info dialog into the dialog's view model. Any other kind calls
 * target as a no-argument function and ignores context.
 */
package app.followinfo

import app.viewmodel.CommonViewModel
import io.brivalia.client.ui.table.dialog.followinfo.FollowInfoDialog

internal class FollowInfoCallback(
        private val kind: Int,
        private val target: Any
) : (Any?) -> Unit
{
    override fun invoke(context: Any?) {
        when (kind) {
            0 -> {
                val userId = context as String
                val vm: CommonViewModel = (target as FollowInfoDialog).viewModel
                val action = FollowInfoDirections.ActionFollowInfoDialogToUserInfoDialog(userId)
                vm.dialogRequests.value = action
            }
            else -> {
                (target as () -> Unit).invoke()
            }
        }
    }
}
