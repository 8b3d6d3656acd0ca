package restorepassword

import io.brivalia.client.ui.email.ActionType

internal class DoneClickedJob(private val viewModel: RestorePasswordViewModel) {
    suspend operator fun invoke() {
        // The reset email is sent inside the progress wrapper, so the confirmation dialog is
        // requested only after sending finishes.
        viewModel.runWithProgress {
            viewModel.emailManagementRepo.userEmailService.sendPasswordReset(viewModel.emailFlow.value)
        }

        // tryEmit does not suspend; if the request cannot be buffered, the dialog request is
        // dropped.
        viewModel.dialogRequests.tryEmit(
            EmailConfirmationFragmentDirections.actionToEmailConfirmation(
                subtitle = viewModel.resourceProvider.getString(R.string.restore_password_confirmation_subtitle, *emptyArray<Any>()),
                title = viewModel.resourceProvider.getString(R.string.restore_password_confirm_title),
                actionType = ActionType.RESTORE_PASSWORD
            )
        )
    }
}
