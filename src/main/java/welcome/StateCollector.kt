package welcome

import auth.Auth0AuthServiceImpl
import auth.WelcomeSignInCallback
import io.brivalia.client.ui.welcome.WelcomeFragment
import ui.FragmentHolder
import kotlin.coroutines.Continuation

/**
 * Collects the welcome screen's Google sign-up requests (SelectionState.state): each request is taken
 * once (cleared back to null) and starts the Auth0 Google sign-in (Auth0AuthServiceImpl.launchLogin),
 * whose result goes to auth/WelcomeSignInCallback.
 * The continuation is the one its call passes (null).
 */
class StateCollector(
    private val fragment: WelcomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Boolean?) -> Unit {

    override suspend fun invoke(requested: Boolean?) {
        if (requested == true) {
            if (fragment.viewModel.googleSignUpRequests.compareAndSet(true, null)) {
                val authService = fragment.viewModel.authService as? Auth0AuthServiceImpl ?: return
                authService.launchLogin(fragment.requireActivity(), WelcomeSignInCallback(FragmentHolder(fragment), authService))
            }
        }
    }
}
