/*
 * Shows the leave-club confirmation dialog when a pending confirmation event arrives and hands the
 * user's choice back to the coroutine waiting on it.
 */
package app.tellaria

import app.poker.ui.Event
import app.table.flow.showConfirmationDialog
import io.brivalia.client.R
import io.brivalia.client.ui.lobby.leaveclubdialog.LeaveClubDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LeaveConfirmationObserver (private val dialog: LeaveClubDialog):suspend (app.poker.ui.Event<kotlin.coroutines.Continuation<kotlin.Boolean>>?) -> Unit {

    override suspend fun invoke(p1: Event<Continuation<Boolean>>?) {
        // Nothing is shown for a null event or when getContentIfNotHandled returns null.
        val confirmContinuation = p1?.getContentIfNotHandled()
        if (confirmContinuation != null) {
            dialog
                .showConfirmationDialog(
                    title = R.string.leave_club_confirm_leave_option,
                    message = R.string.leave_club_am_sure_prompt,
                    positiveBtnText = R.string.leave_club_confirm,
                    negativeBtnText = R.string.leave_club_cancel,
                    onDismissOrNegativeButton = {
                        confirmContinuation.resume(it)
                    },
                    cancelable = true
                )
        }
    }
}
