package app.auth4

import io.brivalia.client.entities.FirebaseEventType

/**
 * The log-in button's and the keyboard's send action: the branch of app.clubdetails.ClubLoginHandler
 * (index 1) that logs in, which waits in pending with the club-details branch it shares a class with.
 */
internal class LoginAction(
    private val viewModel: LoginViewModel
) : (String, String) -> kotlin.Unit {
    /**
     * The tap is logged before the request starts, so it is recorded even if login fails.
     */
    override fun invoke(username: String, password: String) {
        viewModel.firebaseAnalyticsRepo.logEvent(FirebaseEventType.LoginTapButtonSecond to null, null)
        viewModel.tryAsyncAuthRequest(isSignup = false, block = { auth ->
            LoginRunner(auth = auth, username = username, password = password, viewModel = viewModel)
        })
    }
}
