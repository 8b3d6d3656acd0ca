package welcome

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.brivalia.client.R
import io.brivalia.client.ui.welcome.WelcomeFragment

/**
 * Routes the Google sign-in's account event (SelectionState.welcomeEvents), taken once: an existing account
 * goes to the host, a new one to nickname entry with the token's nickname as a Google account; then the log-in
 * is enabled again. Its sender is WelcomeSignInCallback.
 */
class AccountEventCollector(private val fragment: WelcomeFragment) : suspend (WelcomeEvent?) -> Unit {

    override suspend fun invoke(event: WelcomeEvent?) {
        val viewModel = fragment.viewModel
        if (event == null || !viewModel.welcomeEvents.compareAndSet(event, null)) return
        val directions: NavDirections = when (event) {
            is WelcomeEvent.ExistingAccount -> ActionOnlyNavDirections(R.id.action_welcome_googleAccountToHost)
            is WelcomeEvent.NewAccount -> object : NavDirections {
                override val actionId = R.id.action_welcome_googleAccountToNicknameEntry
                override val arguments = bundleOf("username" to event.nickname, "isGoogleAuth" to true)
            }
        }
        viewModel.dialogRequests.value = directions
        viewModel.welcomeScreenState.disableLogin(false)
    }
}
