/*
 * Submits a new email address while the view model shows progress. An unchanged address just
 * navigates back; any other address is recorded in the repository and a status dialog is posted. A
 * ServiceException shows a failure message instead.
 */
package avatar

import app.userinfo.ServiceException
import io.brivalia.client.R

class ChangeEmailJob(private val viewModel: EmailConfigurationViewModel, private val newEmail: String) {
    suspend fun run() {
        viewModel.runWithProgress {
            try {
                // registeredEmail is null while it is suppressed, so in that state any input
                // counts as a change.
                if (newEmail == viewModel.registeredEmail.value) {
                    viewModel.navigateBack()
                } else {
                    viewModel.emailManagementRepo.recordEmailRegistrationWithDefaults(newEmail)
                    viewModel.postLinkEmailResult(R.string.adding_email_string)
                }
            } catch (se: ServiceException) {
                // Sets the failure message, replacing any error already showing.
                viewModel.errorMessageState.value = R.string.could_not_add_email_failure
            }
        }
    }
}
