package avatar

import androidx.lifecycle.viewModelScope
import app.extensions.LocaleProvider
import app.logout.LogoutService
import app.repo.OngoingGamesManager
import app.viewmodel.CommonViewModel
import base.BaseViewModel
import io.brivalia.client.ui.common.LogoutBehaviour
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The profile page's view model (the host pager's PROFILE page). No file of the first commit has
 * it: written from its callers, `PersonalDataFragment`, the profile bindings and
 * `SupportEmailLauncher`, with the members they call. `PersonalDataViewModelFactory` passes more
 * repositories; its constructor takes those the members use.
 */
class PersonalDataViewModel(
    logoutService: LogoutService,
    ongoingGamesManager: OngoingGamesManager,
) : CommonViewModel() {

    /** The app language the page shows; the fragment sets it when the configuration's changes. */
    val languageState = MutableStateFlow(LocaleProvider.current().language)

    /** Whether linking an e-mail is on offer; the e-mail row switches it on, the support mail off. */
    val linkEmailEnabled = MutableStateFlow(false)

    /** Events waiting for the signed-in scripts; nothing in the app raises one yet. */
    val pendingEvents = MutableStateFlow(0)

    // LogoutBehaviour reports where to go after a logout through a BaseViewModel's navigation
    // events; they are handed on as this page's dialog requests, which its fragment navigates by.
    private val logoutNavigation = object : BaseViewModel() {}

    val logoutHandler = LogoutBehaviour(logoutService, viewModelScope, logoutNavigation, ongoingGamesManager)

    init {
        viewModelScope.launch {
            logoutNavigation.navigationEvents.receiveAsFlow().collect { dialogRequests.value = it }
        }
    }

    /** Handles the waiting events: they count as handled. */
    fun loginScripts() {
        pendingEvents.value = 0
    }
}
