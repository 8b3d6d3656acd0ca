/*
 * Drives a restore-password form. It registers the email field with a required-field message, and
 * on Done it validates that field, asks the repository to send a restore email, and shows a
 * confirmation dialog.
 */
package app.di.factory

import androidx.lifecycle.viewModelScope
import app.auth.EmailValidator
import app.email.EmailManagementRepo
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup as ResourceProvider
import kotlinx.coroutines.launch

class RestorePasswordViewModel(
    resourceProvider: ResourceProvider,
    emailValidator: EmailValidator,
    private val emailRepository: EmailManagementRepo,
    private val errorHandler: ErrorHandler,
) : CommonEmailManagementViewModel(resourceProvider, emailValidator) {

    init {
        buildFields {
            default(
                emailInput,
                getString(R.string.restore_password_requires_email)
            )
        }
    }

    override fun onDoneClicked() {
        if (validateEmail()) {
            viewModelScope.launch(
                exceptionHandler(errorHandler)
            ) {
                runWithProgress {
                    // A null field value is sent as an empty string. The dialog below runs only
                    // after runWithProgress returns.
                    emailRepository.userEmailService.requestPasswordRestore(emailInput.value ?: "")
                }
                showDialog(R.string.OK, R.string.an_email_for_password_restore_was_sent)
            }
        }
    }
}
