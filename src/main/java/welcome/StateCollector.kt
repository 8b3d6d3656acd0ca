package welcome

import io.brivalia.client.ui.welcome.WelcomeFragment
import kotlin.coroutines.Continuation

/**
 * Collects the welcome screen's Google sign-up requests (SelectionState.state): each request is taken
 * once (cleared back to null). Starting the Auth0 Google sign-in (Auth0AuthServiceImpl.launchLogin)
 * waits for its result handler, auth/WelcomeSignInCallback, which is not in the build yet.
 * The continuation is the one the first commit's call passes (null).
 */
class StateCollector(
    private val fragment: WelcomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Boolean?) -> Unit {

    override suspend fun invoke(requested: Boolean?) {
        if (requested == true) {
            fragment.viewModel.googleSignUpRequests.compareAndSet(true, null)
        }
    }
}
