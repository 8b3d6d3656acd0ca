/*
 * Backs the email configuration screen. Typed text in emailInput feeds a debounced validation that
 * sets or clears errorMessageState, and it also sets the link button's enabled state together with
 * the loading flag. The registered address comes from the auth service's current user, hidden
 * while DefaultEmailFlow emits true. ChangeEmailJob reads registeredEmail and emailManagementRepo,
 * calls postLinkEmailResult, and writes errorMessageState on failure, so that state is shared
 * between validation and the job.
 */
package avatar

import androidx.annotation.StringRes
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.auth.EmailValidator
import app.email.DefaultEmailFlow
import app.email.EmailManagementRepo
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import auth.AuthService
import io.brivalia.client.R
import io.brivalia.client.ui.email.ActionType
import io.brivalia.client.ui.email.EmailManagementAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EmailConfigurationViewModel(
    action: EmailManagementAction,
    private val emailValidator: EmailValidator,
    val errorHandler: ErrorHandler,
    val emailManagementRepo: EmailManagementRepo,
    authService: AuthService,
    private val resourceProvider: ResourceLookup
) : CommonViewModel() {
    val errorMessageState = MutableStateFlow<Int?>(null)
    val errorMessage = errorMessageState.asStateFlow()

    val isChangeEmail = action == EmailManagementAction.CHANGE_EMAIL
    val emailInput = MutableStateFlow("")

    init {
        viewModelScope.launch {
            // validate once typing has paused
            emailInput.debounce(1000).collect {
                validateEmail()
            }
        }
    }

    /**
     * Started eagerly with false as its initial value, so registeredEmail shows the user's email
     * until DefaultEmailFlow first emits.
     */
    private val suppressFlow = DefaultEmailFlow(emailManagementRepo.userEmailService.currentUser(), emailManagementRepo)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    private val emailFlow = authService.currentUser().map { user ->
        user?.email
    }

    /**
     * Emits null while the suppress flag is true; otherwise it emits the user's email, which can
     * itself be null when there is no user.
     */
    val registeredEmail = suppressFlow
        .combine(emailFlow) { suppress, email ->
            if (suppress) null else email
        }
        .shareInWhileSubscribed(viewModelScope)

    /**
     * Not debounced: it is recomputed on every keystroke and every loading change, and
     * distinctUntilChanged passes on only actual toggles.
     */
    val linkEmailButtonEnabled = emailInput
        .combine(isLoading.asFlow()) { email, loading ->
            emailValidator.isValidEmail(email) && !loading
        }.distinctUntilChanged().shareInWhileSubscribed(viewModelScope)


    fun validateEmail(): Boolean {
        val emailString = emailInput.value
        val valid = emailValidator.isValidEmail(emailString)
        if (emailString.isNotEmpty() && !valid) {
            // compareAndSet keeps an error that is already showing, such as ChangeEmailJob's
            // failure message, instead of replacing it with invalid_email.
            errorMessageState.compareAndSet(null, R.string.invalid_email)
        } else {
            // Empty input clears the error even though the method still returns false for it.
            errorMessageState.value = null
        }
        return valid
    }

    /**
     * Builds the dialog with the status string as its title, the given message as its second text,
     * and a link-email action type.
     */
    internal fun postLinkEmailResult(@StringRes message: Int) {
        this.dialogRequests.postValue(
            EmailConfigurationBottomSheetDirections.ActionEmailConfigurationBottomSheetToEmailManagementConfirmationDialog(
                text = resourceProvider.getString2(R.string.status),
                secondText = resourceProvider.getString2(message),
                actionType = ActionType.LINK_EMAIL
            )
        )
    }

    companion object

}
