package welcome

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The welcome screen's log-in state as the Google sign-in's result sets it (auth/WelcomeSignInCallback):
 * shown, and disabled until its account event is routed (AccountEventCollector).
 */
class WelcomeScreenState {
    val loginShown = MutableStateFlow(false)
    val loginDisabled = MutableStateFlow(false)

    fun showLogin() {
        loginShown.value = true
    }

    fun disableLogin(disabled: Boolean) {
        loginDisabled.value = disabled
    }
}
