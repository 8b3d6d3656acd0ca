/*
 * Backs the restore-password screen. Typed text in emailInput is debounced and then triggers
 * validateEmail, which checks emailFlow and sets emailErrorFlow to an error string id or null.
 * ErrorPresenceFlow turns that id into an error-shown flag. ButtonEnabledFlow turns each emailFlow
 * value into the done button's enabled state. The title is fixed at construction from the action
 * mode.
 */
package restorepassword

import androidx.lifecycle.viewModelScope
import io.brivalia.client.R
import app.poker.ui.ErrorHandler
import app.poker.ui.ResourceLookup
import app.email.EmailManagementRepo
import io.brivalia.client.ui.auth.restore.RestorePasswordAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.auth.EmailValidator
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
/**
 * isResetPassword is true only for RESET_PASSWORD. A null action or any other action gives false,
 * which also selects the sign-up title.
 */
internal class RestorePasswordViewModel(
    action: RestorePasswordAction?,
    val resourceProvider: ResourceLookup,
    val emailValidator: EmailValidator,
    val errorHandler: ErrorHandler,
    val emailManagementRepo: EmailManagementRepo
) : CommonViewModel() {

    /* User input */
    val isResetPassword: Boolean = action == RestorePasswordAction.RESET_PASSWORD
    /**
     * The current address text. validateEmail, ButtonEnabledFlow and DoneClickedJob all read it.
     */
    val emailFlow : MutableStateFlow<String> = MutableStateFlow("")
    val messageFlow = MutableStateFlow("")

    /* Outputs */
    val loadingFlow = MutableStateFlow("")
    /**
     * Holds a string resource id for the message to show, or null when there is no error.
     */
    internal val emailErrorFlow = MutableStateFlow<Int?>(null)
    val emailErrorState = emailErrorFlow.asStateFlow()
    val hasEmailErrorState = ErrorPresenceFlow(emailErrorFlow).shareInWhileSubscribed(viewModelScope)
    /**
     * Changes here are debounced in init. This class never writes emailFlow from it.
     */
    internal val emailInput = MutableStateFlow("")
    val isDoneEnabled = ButtonEnabledFlow(emailFlow, this).shareInWhileSubscribed(viewModelScope)
    /**
     * Picks the heading by mode. The non-reset case uses the email-already-in-use sign-up title.
     */
    val title : String = if (isResetPassword)
                resourceProvider.getString2(2132018507) else resourceProvider.getString2(
                R.string.emailalreadyinuse_signup_title)
    /** The confirmation dialog DoneClickedJob requests. */
    internal val confirmationRequests get() = dialogRequests

    /* Setup */
    init {
        val hintFlow = MutableStateFlow("")
        hintFlow.value = resourceProvider.getString2(2132018162)
        // Launched in viewModelScope, so the pipeline stops when that scope is cancelled.
        // Validation waits for 1000 ms without input: typing at 0 ms and 400 ms validates once, at
        // 1400 ms.
        viewModelScope.launch {
            emailInput
                .debounce(1000L)
                .collect(EmailDebounceJob.EmailInputCollector(this@RestorePasswordViewModel))
        }
    }


    /**
     * Returns the validator's verdict but raises an error only for non-empty text. For example, ""
     * clears the error whatever the verdict, while "abc" that fails validation sets
     * email_invalid_try_again.
     */
    fun validateEmail(): Boolean {
        val email = emailFlow.value
        val valid = emailValidator.isValidEmail(email)
        // Update UI only when user actually starts typing, indicated by a non-empty string
        if (email.isNotEmpty() && !valid) {
            emailErrorFlow.value = R.string.email_invalid_try_again
        } else {
            emailErrorFlow.value = null
        }

        return valid
    }


    /**
     * Maps the error id to whether an error is present: null gives false, any id gives true. Each
     * collect subscribes to the source afresh.
     */
    class ErrorPresenceFlow(private val source: MutableStateFlow<Int?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(ErrorPresenceCollector(collector))
        }

        class ErrorPresenceCollector(private val downstream: FlowCollector<Boolean>) :
            FlowCollector<Int?> {
            override suspend fun emit(value: Int?) {
                downstream.emit(value != null)
            }
        }
    }

    class ButtonEnabledFlow(private val source: MutableStateFlow<String>,
                            private val viewModel: RestorePasswordViewModel
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(ButtonEnabledFlow.ButtonEnabledCollector(collector,viewModel))
        }

        class ButtonEnabledCollector(private val downstream: FlowCollector<Boolean>,
                                     private val viewModel: RestorePasswordViewModel
        ) :
            FlowCollector<String> {

            /**
             * Enabling needs a valid email and isLoading equal to false. The value is recomputed
             * only when the email changes, not when isLoading alone changes.
             */
            override suspend fun emit(value: String) {
                downstream.emit(!viewModel.isResetPassword && (viewModel.emailValidator.isValidEmail(value) && viewModel.isLoading.value == false))
            }
        }


    }

    companion object

}
