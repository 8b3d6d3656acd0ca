/*
 * Drives the screen for changing an account email: it shows the signed-in user's current address,
 * can open a confirmation-request dialog for it, and sends an address to the email repository. A
 * ServiceException from the repository becomes an input error. Validation and shared state come
 * from CommonEmailManagementViewModel, whose text fields this class fills at construction.
 */
package app.di.factory

import androidx.lifecycle.viewModelScope
import app.auth.EmailValidator
import app.email.EmailManagementFragmentDirections
import app.email.EmailManagementRepo
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.userinfo.ServiceException
import auth.AuthService
import errors.asCoroutineHandler
import io.brivalia.client.R
import io.brivalia.client.ui.email.EmailManagementAction
import kotlinx.coroutines.launch

class ChangeEmailViewModel(
    resourceProvider: ResourceLookup,
    emailValidator: EmailValidator,
    private val emailManagementRepo: EmailManagementRepo,
    private val errorHandler: ErrorHandler,
    private val authService: AuthService
) :
    CommonEmailManagementViewModel(resourceProvider, emailValidator) {

    override fun onAction(action: EmailManagementAction) {
        when (action) {
            EmailManagementAction.CHANGE_EMAIL_NOT_VERIFIED -> {
                viewModelScope.launch(errorHandler.asCoroutineHandler()) {
                    // A missing user, or a user without an email, becomes an empty string, so
                    // neither the dialog nor the field ever gets null.
                    val email = authService.currentUser(false)
                        ?.email
                        .orEmpty()
                    _email.postValue(email)

                    // The dialog gets the local email instead of reading _email back, because
                    // postValue delivers later and the LiveData may still hold the old address
                    // here.
                    dialogRequests.value =
                        EmailManagementFragmentDirections.actionToEmailConfirmationRequestDialog(email)
                }
            }

            else -> {
                // Every other action only refreshes the displayed email and opens no dialog.
                viewModelScope.launch(errorHandler.asCoroutineHandler()) {
                    val email = authService.currentUser(false)
                        ?.email
                        .orEmpty()

                    _email.postValue(email)
                }
            }
        }
    }

    override fun onEmailReady() {
        // Read before the launch, so the address sent is the one shown when this was called; no
        // value gives an empty string.
        val email = emailReadOnly.value ?: ""

        viewModelScope.launch(errorHandler.asCoroutineHandler()) {
            runWithProgress {
                try {
                    emailManagementRepo.recordEmailRegistration(email)
                    showDialog(R.string.email_registration, R.string.email_registration_message)
                } catch (e: ServiceException) {
                    inputErrorRes.postValue(R.string.changing_email_error)
                }
            }
        }
    }


    override fun submit() {
        val email = emailInput.value ?: ""

        if (!validateEmail())
            return

        viewModelScope.launch(errorHandler.asCoroutineHandler()) {
            runWithProgress {
                try {
                    emailManagementRepo.recordEmailRegistration(email)

                    showDialog(R.string.email_registration, R.string.email_registration_message)
                } catch (e: ServiceException) {
                    inputErrorRes.postValue(R.string.changing_email_error)
                }
            }
        }
    }

    init {
        // Runs after the base class constructor, so these fields already exist; inside apply the
        // names resolve to this view model, while setTitleRes belongs to FieldBuilder.
        FieldBuilder().apply {
            _emailError.postValue(resourceProvider.getString2(R.string.new_header))
            _subtitle.postValue(resourceProvider.getString2(R.string.new_title))
            _buttonText.postValue(resourceProvider.getString2(R.string.continue_title))
            _message.postValue(resourceProvider.getString2(R.string.invalid_email_description))
            _loading.postValue(false)

            setTitleRes(R.dimen.change_email_emailing_text_padding_bottom)
        }
    }
}
