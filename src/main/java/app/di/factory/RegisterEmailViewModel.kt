/*
 * Handles first-time email registration. After validating emailInput, it sends the address to the
 * repository and shows the registration dialog, using the shared email screen state with its own
 * texts.
 */
package app.di.factory

import androidx.lifecycle.viewModelScope
import app.auth.EmailValidator
import app.email.EmailManagementRepo
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.userinfo.ServiceException
import errors.asCoroutineHandler
import io.brivalia.client.R
import kotlinx.coroutines.launch

class RegisterEmailViewModel(
    resourceProvider: ResourceLookup,
    emailValidator: EmailValidator,
    private val emailManagementRepo: EmailManagementRepo,
    private val errorHandler: ErrorHandler
) : CommonEmailManagementViewModel(resourceProvider, emailValidator) {

    override fun submit() {
        // For an invalid address, validateEmail has already posted the error, so no request
        // starts.
        if (!validateEmail()) return
        viewModelScope.launch(errorHandler.asCoroutineHandler()) {
            runWithProgress {
                try {
                    // Read inside the coroutine, so it is the text at the moment the block runs;
                    // null becomes an empty string.
                    val email = emailInput.value.orEmpty()
                    emailManagementRepo.recordEmailRegistration(email)
                    showDialog(R.string.email_registration, R.string.email_registration_message)
                } catch (e: ServiceException) {
                    // Only ServiceException becomes a field error; other exceptions go to
                    // errorHandler.
                    inputErrorRes.postValue(R.string.changing_email_error)
                }
            }
        }
    }

    init {
       // Same setup as ChangeEmailViewModel, but with registration texts.
       FieldBuilder().apply {
            _emailError.postValue(resourceProvider.getString2(R.string.age_verification_age_blocked))
            _subtitle.postValue(resourceProvider.getString2(R.string.age_verification_n_days_text))
            _buttonText.postValue(resourceProvider.getString2(R.string.continue_title))
            _message.postValue(resourceProvider.getString2(R.string.email_registration_description))
            _loading.postValue(false)

            setTitleRes(R.dimen.change_email_emailing_text_padding_bottom)
        }
    }
}
