/*
 * Handles the done action. Inside the view model's runWithProgress block it requests a password
 * reset for the current email, then posts a restore-password confirmation dialog request through
 * confirmationRequests.
 */
package restorepassword

import io.brivalia.client.R
import io.brivalia.client.ui.email.ActionType

internal class DoneClickedJob(private val viewModel: RestorePasswordViewModel) {
    suspend operator fun invoke() {
        viewModel.runWithProgress {
            // Reads emailFlow when invoke runs, so the address sent is whatever the field holds at
            // that moment.
            viewModel.emailManagementRepo.userEmailService.sendPasswordReset(viewModel.emailFlow.value)
        }

        // Posted, so the dialog request also reaches the screen from a background thread.
        viewModel.confirmationRequests.postValue(
            EmailConfirmationDirections.ActionRestorePasswordFragmentToEmailManagementConfirmationDialog(
                secondText = viewModel.resourceProvider.getString2(R.string.restore_password_confirmation_subtitle, *emptyArray<Any>()),
                text = viewModel.resourceProvider.getString2(R.string.restore_password_confirm_title),
                actionType = ActionType.RESTORE_PASSWORD
            )
        )
    }
}
