/*
 * Backs the nickname entry screen. The typed name lives in nicknameState, and changeUserNickname
 * sends it through personalDataRepo. On success it requests navigation; on failure it turns the
 * error into text. Cooldown and service failures go through setError into serverError, which init
 * hands to collectIntoState together with displayedError. Any other exception lands in
 * errorMessage instead. Each outcome is also logged as an analytics event keyed by the first value
 * of currentNickname.
 */
package ui.auth.nicknameentry

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.extensions.LocaleProvider
import app.logout.LogoutService
import app.nav.actions.NavigationActions
import app.poker.ui.ResourceLookup
import app.poker.ui.collectIntoState
import app.repo.FirebaseAnalyticsTracker
import app.repo.OngoingGamesManager
import app.repo.PersonalDataRepo
import app.userinfo.CooldownException
import app.userinfo.JsErrorException
import app.userinfo.ServiceException
import base.BaseViewModel
import app.viewmodel.stateInWhileSubscribed
import io.brivalia.client.R
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.ui.common.LogoutBehaviour
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NicknameEntryViewModel(
    val initialNickname: String?,
    val isGoogleAuth: Boolean,
    private val personalDataRepo: PersonalDataRepo,
    private val resourceProvider: ResourceLookup,
    private val ongoingGamesManager: OngoingGamesManager,
    logoutService: LogoutService,
    private val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
) : BaseViewModel() {

    companion object {
        /**
         * Inclusive bounds, so both 4 and 15 are in range.
         */
        val LENGTH_RANGE = IntRange(4, 15)
    }

    val openSupportEmail = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    /**
     * Matches one or more ASCII letters, digits or any of ^ $ . ! ` # + ' ~ _ -. The ^ is literal
     * because it is not first in the class.
     */
    val nicknamePattern = Pattern.compile("[a-zA-Z0-9^\$.!`#+'~_\\-]+")
    val nicknameState = MutableStateFlow(initialNickname)
    val currentNickname = personalDataRepo.observeUserId()
    val isSubmitting = MutableStateFlow(false)
    val serverError = MutableStateFlow<String?>(null)
    val displayedError = MutableStateFlow<String?>(null)

    init {
        // Runs before logoutBehaviour and hasError are initialised, because Kotlin initialises
        // properties and init blocks in the order they appear.
        serverError.collectIntoState(displayedError, viewModelScope)

        viewModelScope.launch {
            // This logs SignupComplete for each value currentNickname emits, not only the first,
            // with method set from isGoogleAuth.
            currentNickname.collect { nick ->
                val method = if (isGoogleAuth) "google" else "email"
                firebaseAnalyticsRepo.logEvent(FirebaseEventType.SignupComplete to mapOf("method" to method), nick)
            }
        }
    }

    val logoutBehaviour = LogoutBehaviour(logoutService, viewModelScope, this, ongoingGamesManager)

    /**
     * The lambda's names don't match its inputs: nicknameError is serverError, emailError is the
     * nickname, and hasGlobalError is isLoading. The result is true if there is a server error,
     * the nickname is an empty string, or loading is on. A null nickname is not an error. For
     * example, serverError null, nickname "" and not loading gives true.
     */
    val hasError =
        combine(serverError, nicknameState, isLoading.asFlow()) { nicknameError, emailError, hasGlobalError ->
            nicknameError != null || emailError?.isEmpty() == true || hasGlobalError
        }.stateInWhileSubscribed(viewModelScope, true)

    fun changeUserNickname() {
        // Equality includes null == null, so an untouched field skips the server call and goes to
        // the same destination as a success.
        if (nicknameState.value == initialNickname) {
            dialogRequests.postValue(ActionOnlyNavDirections(2131361971))
            return
        }
        viewModelScope.launch {
            runWithProgress {
                try {
                    // A null nickname ends the block with no call and no event.
                    if (nicknameState.value == null) return@runWithProgress
                    // setDisplayName returns nothing: a refused name throws, and the catches below
                    // handle it with no success event and no navigation.
                    personalDataRepo.userInfoClient.setDisplayName(newDisplayName = nicknameState.value ?: "")
                    firebaseAnalyticsRepo.logEvent(FirebaseEventType.ChangeNicknameSuccess to null, currentNickname.first())
                    dialogRequests.postValue(ActionOnlyNavDirections(2131361971))
                } catch (e: CooldownException) {
                    val dt = Date(e.availableAtMs)
                    val loc = LocaleProvider.current()
                    // Both patterns give day, short month, year and 24-hour time in the current
                    // locale. The Russian one adds a literal year suffix.
                    val pattern = if (loc.language == "ru") "d MMM yyyy'г.', HH:mm" else "d MMM yyyy, HH:mm"
                    val formatted = SimpleDateFormat(pattern, loc).format(dt)
                    setError(formatted, R.string.nickname_change_on_cooldown)
                } catch (e: JsErrorException) {
                    setError(null, R.string.network_error_subtitle)
                } catch (e: ServiceException) {
                    setError(null, R.string.network_error_subtitle)
                } catch (e: Exception) {
                    // This path writes errorMessage instead of serverError, so hasError and
                    // displayedError are not changed by it.
                    firebaseAnalyticsRepo.logEvent(FirebaseEventType.ChangeNicknameError to null, currentNickname.first())
                    errorMessage.value = e.message
                }
            }
        }
    }

    /**
     * After a logout from this screen (its back press or its logout link): the ongoing games are
     * forgotten and the app goes back to its start, as LogoutBehaviour does after a confirmed one.
     */
    fun onLoggedOut() {
        ongoingGamesManager.reset()
        dialogRequests.value = NavigationActions.actionFor(2131361946)
    }

    /**
     * The event is logged in its own coroutine, so serverError is set before the log completes. A
     * null arg uses the plain string; otherwise arg fills the string's placeholder, as with the
     * cooldown time.
     */
    private fun setError(arg: String?, resId: Int) {
        viewModelScope.launch {
            firebaseAnalyticsRepo.logEvent(FirebaseEventType.ChangeNicknameError to null, currentNickname.first())
        }

        when (arg) {
            null -> serverError.value = resourceProvider.getString2(resId)
            else -> serverError.value = resourceProvider.getString2(resId, arg)
        }
    }
}
