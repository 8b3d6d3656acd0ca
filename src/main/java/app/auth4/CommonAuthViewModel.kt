/*
 * Shared base for the login and signup view models. It keeps the email and password input as state
 * flows and derives error and empty-field flags from them. It also runs an auth request in
 * viewModelScope, turning failures into field errors, toasts, analytics events and logs.
 * Subclasses call whenFieldsValid to gate a submit, then pass the actual sign-in or sign-up call
 * to tryAsyncAuthRequest. Navigation goes through navigationEvents via the navigate extension
 * below.
 */
package app.auth4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.poker.ui.Event
import extensions.logError
import app.logout.showToast
import app.poker.ui.ResourceLookup
import app.poker.ui.collectIntoState
import app.repo.FirebaseAnalyticsTracker
import app.repo.StickerState
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import auth.AuthErrorCodes
import auth.AuthService
import auth.AuthException as AuthError
import com.auth0.android.authentication.AuthenticationException as AuthException
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// common features for Login and Signup screens ViewModels
abstract class CommonAuthViewModel(
    protected val auth: AuthService,
    protected val resourcesProvider: ResourceLookup,
    internal val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    private val screenTracker: StickerState,
) : CommonViewModel() {

    /**
     * Each value is wrapped in Event so that one navigation request is delivered as a single
     * event.
     */
    internal val navigationEvents = MutableLiveData<Event<NavDirections>>()

    val email = MutableStateFlow("")
    val password = MutableStateFlow("")

    /**
     * Values here and in passwordError are string resource ids shown under the field; null means
     * no error.
     */
    val emailError = MutableStateFlow<Int?>(null)
    internal val errorFlow = MutableStateFlow<Int?>(null)

    init {
        // Hands emailError and errorFlow to collectIntoState in viewModelScope, so errorFlow, not
        // emailError, is what authErrorFlow and hasFieldErrors read.
        emailError.collectIntoState(errorFlow, viewModelScope)
    }

    val authErrorFlow = errorFlow.map { it != null }.shareInWhileSubscribed(viewModelScope)

    val passwordError = MutableStateFlow<Int?>(null)

    val passwordErrorFlow = passwordError.asStateFlow()

    /**
     * True when either errorFlow or passwordErrorFlow holds a non-null resource id.
     */
    val hasFieldErrors = errorFlow.combine(
            passwordErrorFlow
        ) { error1, error2 ->
            error1 != null || error2 != null
        }.shareInWhileSubscribed(viewModelScope)

    /**
     * True when either field is empty; only whenFieldsValid reads it.
     */
    private val isAnyFieldEmpty = email.combine(password) { emailText, passwordText ->
            emailText.isEmpty() || passwordText.isEmpty()
        }.shareInWhileSubscribed(viewModelScope)

    internal val loading = MutableStateFlow(false).asStateFlow()

    protected fun clearErrors() {
        emailError.value = null
        passwordError.value = null
    }

    /**
     * Java callers see this as getUserId. It returns the id of the first value from
     * credentialsFlow, or null when that value is null.
     */
    @JvmName("getUserId")
    internal suspend fun getAccessToken() = auth.credentialsFlow.first()?.id

    @JvmName("trackErrorShown")
    protected suspend fun trackAuthError(error: String, screenName: String) {
        // Falls back to "unknown" when the first tracked screen state is null.
        val screen = screenTracker.stateFlow.first() ?: "unknown"
        val event = FirebaseAnalyticsTracker.errorShownEvent(error, screen, screenName)
        firebaseAnalyticsRepo.logEvent(event, getAccessToken())
    }

    fun whenFieldsValid(block: (String, String) -> Unit) {
        // The checks use != true, so a null from either shared flag does not block the call.
        if (hasFieldErrors.value != true && isAnyFieldEmpty.value != true) {
            block(email.value, password.value)
        }
    }

    // wrapper around auth functions with error handling and general logic for Login and Signup screens
    // `block` invokes sign in or sign up operation
    internal fun tryAsyncAuthRequest(
        block: suspend (AuthService) -> Unit,
        isSignup: Boolean
    ) {
        viewModelScope.launch {
            val screenName = if (isSignup) "signup" else "login"

            try {
                // The progress flag is reset even after an error or exception.
                runWithProgress { block(auth) }

            } catch (error: AuthException) {
                // This event is logged with a null user id before the per-code handling below.
                val errorEventType = if (isSignup) FirebaseEventType.SignupError else FirebaseEventType.LoginError

                firebaseAnalyticsRepo.logEvent(Pair(errorEventType, null), null)

                when {
                    // Because && binds tighter than ||, "invalid_user_password" matches with any
                    // description, while "invalid_grant" matches only with one of the three listed
                    // descriptions. For example, invalid_grant with "Wrong email or password."
                    // lands here and marks both fields.
                    error.getCode() == "invalid_user_password" || error.getCode() == "invalid_grant" && error.getDescription() in listOf(
                        "Wrong email or password.",
                        "Wrong phone number or verification code.",
                        "Wrong email or verification code."
                    ) -> {
                        trackAuthError("invalid_credentials", screenName)
                        emailError.value = R.string.error_please_check_your_credentials
                        passwordError.value = R.string.error_please_check_your_credentials
                    }
                    error.isPasswordNotStrongEnough -> {
                        // The screen name is fixed to "signup" here and in the next branch,
                        // whatever isSignup is.
                        trackAuthError("weak_password", "signup")
                        passwordError.value = R.string.error_weak_password
                    }
                    // Any code in AuthErrorCodes.known, or "invalid_signup", is treated as an
                    // email already in use.
                    error.getCode() in AuthErrorCodes.known || (error.getCode() == "invalid_signup") -> {
                        trackAuthError("user_already_exists", "signup")
                        emailError.value = R.string.error_this_email_taken
                    }
                    error.getCode() == "missing_property" -> {
                        trackAuthError("invalid_username_length", screenName)
                        // Shows the description as the server sent it, unlike the else branch,
                        // which uses a local string.
                        showToast(error.getDescription())
                    }
                    else -> {
                        // This is the simple name of the aliased com.auth0 class, not of the
                        // actual error's runtime class.
                        trackAuthError(AuthException::class.simpleName.toString(), screenName)
                        showToast(resourcesProvider.getString2(R.string.error_something_went_wrong))
                    }
                }

                // The error is logged once, after whichever branch handled it.
                error.logError(null) { error.toString() }
            } catch (error: AuthError) {
                trackAuthError(error::class.simpleName.toString(), screenName)
                // A null message becomes an empty toast text.
                showToast(error.message ?: "")
                error.logError(null) { error.toString() }
            } catch (error: Throwable) {
                trackAuthError(error::class.simpleName.toString(), screenName)
                showToast(error.message ?: "")
                error.logError(null) { error.toString() }
            }
        }
    }
}

/** Posts [directions] once for the screen to navigate to. */
internal fun MutableLiveData<Event<NavDirections>>.navigate(directions: NavDirections) = postValue(Event(directions))
