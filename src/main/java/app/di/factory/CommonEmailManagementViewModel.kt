/*
 * Holds the state and logic shared by the email screens: LiveData fields the views observe, a
 * submit gate, format validation that sets a field error, and a helper that requests a
 * confirmation dialog. Subclasses fill the text fields through FieldBuilder and implement submit.
 * Text pushed into emailCheckFlow is re-validated after a pause.
 */
package app.di.factory

import androidx.annotation.DimenRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.EmailValidator
import app.email.EmailManagementFragmentDirections
import app.extensions.LiveDataUtils
import io.brivalia.client.R
import app.poker.ui.ResourceLookup
import app.viewmodel.CommonViewModel
import io.brivalia.client.ui.email.ActionType
import io.brivalia.client.ui.email.EmailManagementAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

abstract class CommonEmailManagementViewModel(
    val resourceProvider: ResourceLookup,
    val emailValidator: EmailValidator
) : CommonViewModel() {
    val _email = MutableLiveData<String>("")
    /**
     * Each getter returns the same mutable object as its backing field, not a separate read-only
     * view.
     */
    val emailReadOnly get() = _email

    val _loading = MutableLiveData(false)
    val loadingState6 get() = _loading

    val _emailError = MutableLiveData<String>()
    val emailErrorState get() = _emailError

    val _titleResId = MutableLiveData<Int>()
    val titleResIdState get() = _titleResId

    val _subtitle = MutableLiveData<String>()
    val subtitleState get() = _subtitle

    val _buttonText = MutableLiveData<String>()
    val buttonTextState get() = _buttonText

    val emailInput = MutableLiveData<String>("")

    val inputErrorRes = MutableLiveData<Int?>()

    /**
     * Posting the same resource id twice in a row does not notify observers again.
     */
    val inputErrorMessageState = inputErrorRes.distinctUntilChanged()


    val _message = MutableLiveData<String>()
    val messageState get() = _message

    inner class FieldBuilder() {
        // The view model whose fields are being filled in.
        val viewModel: CommonEmailManagementViewModel
            get() = this@CommonEmailManagementViewModel

        /**
         * Looks up the dimension through resourceProvider and stores it as an Int in _titleResId.
         */
        fun setTitleRes(@DimenRes resId: Int) {
            _titleResId.postValue(resourceProvider.getDimension2(resId).toInt())
        }
    }

    /**
     * True only when the input has non-blank text and isLoading is false; for example, "  " keeps
     * submit disabled.
     */
    val canSubmit = LiveDataUtils.combine(
        emailInput.map { it.isNotBlank() },
        isLoading.map { !it },
        Boolean::and
    )

    val emailCheckFlow = MutableStateFlow("")

    /**
     * Empty input clears the error but still returns the validator's verdict. A non-empty invalid
     * address posts invalid_email and returns false. A valid one clears the error and returns
     * true.
     */
    fun validateEmail(): Boolean {
        val email = emailInput.value ?: ""

        val correctEmail = emailValidator.isValidEmail(email)

        if (email.isNotEmpty() && !correctEmail) {
            inputErrorRes.postValue(R.string.invalid_email)
        } else {
            inputErrorRes.postValue(null)
        }
        return correctEmail
    }

    open fun onAction(action: EmailManagementAction) {

    }

    fun showDialog(titleRes: Int, messageRes: Int?) {
        val title = resourceProvider.getString2(titleRes)
        // messageRes must not be null here, or the !! throws.
        val message = resourceProvider.getString2(messageRes!!)
        val action = ActionType.EMAIL_MANAGEMENT
        dialogRequests.value =
            EmailManagementFragmentDirections.actionToEmailManagementConfirmationDialog(
                title,
                message,
                action
            )
    }

    init {
        // Re-validate the entered email once typing has paused.
        viewModelScope.launch {
            // StateFlow skips repeated equal values, and debounce waits for 1500 ms with no new
            // value. So the initial empty string alone triggers one validation 1.5 s after
            // construction.
            val emailFlow = emailCheckFlow.debounce(1500)
            emailFlow.collect {
                validateEmail()
            }
        }
    }

    abstract fun submit()
    open fun onEmailReady() {}

    companion object
}
