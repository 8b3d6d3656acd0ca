/*
 * Handles a two-argument callback by index. Index 0 sends a game report through a club details
 * view model. Any other index logs a tap event and starts an asynchronous log-in with a username
 * and password.
 */
package app.clubdetails

import app.auth4.LoginRunner
import app.auth4.LoginViewModel
import auth.AuthService
import io.brivalia.client.entities.FirebaseEventType
import io.brivalia.client.ui.clubs.melvario.clubdetails.ClubDetailsFragment

class ClubLoginHandler(
    val index: Int,
    val target: Any,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            // The arguments must be a String and a Boolean here, or the casts throw.
            0 -> (target as ClubDetailsFragment).viewModel.sendGameReport(p1 as String, p2 as Boolean)
            else -> {
                val username = p1 as String
                val password = p2 as String
                val vm = target as LoginViewModel
                vm.firebaseAnalyticsRepo.logEvent(Pair(FirebaseEventType.LoginTapButtonSecond, null), null)

                // Wrapping the runner in a suspend lambda defers building it until the lambda is
                // called with an AuthService.
                val params: suspend (AuthService) -> Unit = { LoginRunner(it, username, password, vm) }

                // launched in the view model's scope as a log-in (isSignup false)
                vm.tryAsyncAuthRequest(params, false)
            }
        }
    }
}
