/*
 * Holds the state behind a nickname-change form: the typed nickname, its error text, a hint line
 * and a flag that blocks submission. Typing into nickname drives the hint through a collector
 * started in init, and values written to nicknameError are mirrored into nicknameErrorState. The
 * profile and auth flows are shared only while something subscribes. showError is the single path
 * for showing a failure: it turns a string resource into text and also calls setError.
 */
package ui.auth.nicknameentry

import androidx.lifecycle.viewModelScope
import app.poker.ui.ResourceLookup
import app.poker.ui.collectIntoState
import app.repo.FirebaseAnalyticsTracker
import app.repo.PersonalDataRepo
import app.repo.StickerState
import app.viewmodel.CommonViewModel
import app.viewmodel.shareInWhileSubscribed
import app.viewmodel.stateInWhileSubscribed
import auth.AuthService
import java.util.regex.Pattern
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ChangeUserNicknameViewModel(
    resourceProvider: ResourceLookup,
    personalDataRepo: PersonalDataRepo,
    authService: AuthService,
    val firebaseAnalyticsRepo: FirebaseAnalyticsTracker,
    val screenTracker: StickerState
) : CommonViewModel() {
    companion object {
        val minVersion = IntRange(4, 15)
    }

    val resourceProvider: ResourceLookup = resourceProvider
    val personalDataRepo: PersonalDataRepo = personalDataRepo
    val nicknamePattern = Pattern.compile("[a-zA-Z0-9^\$.!`#+'~_\\-]+")
    val nickname = MutableStateFlow("")
    val currentDisplayName =
        authService.currentUser().map { authInfo -> authInfo?.nickname }.shareInWhileSubscribed(viewModelScope)
    val displayName = personalDataRepo.observeUserId()
    val errorMessage = MutableStateFlow<String?>(null)
    val nicknameState = personalDataRepo.userInfoFlow
            .map { it?.displayName }
            .distinctUntilChanged()
            .shareInWhileSubscribed(viewModelScope)
    val nicknameError = MutableStateFlow<String?>(null)
    val nicknameErrorState = MutableStateFlow<String?>(null)
    private val nicknameHint =
        MutableStateFlow(resourceProvider.getString2(2132018022))
    val nicknameHintState = nicknameHint.asStateFlow()
    /**
     * True if an error is set, the nickname is empty or loading is on, and true before the first
     * combined value. For example, "abc" with no error while idle gives false.
     */
    val hasError =
        combine(nicknameError, nickname, isLoading.asFlow()) { error, nickname, loadingState ->
            error != null || nickname.isEmpty() || loadingState
        }.stateInWhileSubscribed(viewModelScope, true)

    init {
        // Started in init so nicknameErrorState follows nicknameError for as long as
        // viewModelScope lives.
        nicknameError.collectIntoState(nicknameErrorState, viewModelScope)
        viewModelScope.launch {
            // The hint text depends on whether a nickname has been typed yet
            nickname.collect {
                // An empty field picks the same resource the hint starts with, so clearing the
                // field restores the first hint.
                if (it.isEmpty()) {
                    nicknameHint.value = resourceProvider.getString2(2132018022)
                } else {
                    nicknameHint.value = resourceProvider.getString2(2132018029)
                }
            }
        }
    }

    /**
     * setError runs in a launched coroutine, while the message is written straight to
     * nicknameError. A null errorKey is passed on as an empty string.
     */
    fun showError(messageId: Int, errorKey: String? = "nickname_error", formatArg: String? = null, disableForm: Boolean = true) {
        viewModelScope.launch {
            setError(disableForm, errorKey ?: "")
        }

        // A formatArg picks the formatting overload; for example, the cooldown path passes a date
        // string here.
        val message =
            formatArg?.let { resourceProvider.getString2(messageId, formatArg) }
                ?: resourceProvider.getString2(messageId)
        nicknameError.value = message
    }
}
