/*
 * A function object that the screen calls with the entered username and password. It logs the
 * second registration tap, then passes the sign-up coroutine to the view model's async auth
 * runner, flagged as a signup request.
 */
package app.auth4

import io.brivalia.client.entities.FirebaseEventType

internal class SignUpAction(
    private val viewModel: SignUpViewModel
) : (String, String) -> kotlin.Unit {
    override fun invoke(username: String, password: String) {
        viewModel.firebaseAnalyticsRepo.logEvent(
            FirebaseEventType.RegistrationTapButtonSecond to null, null
        )
        viewModel.tryAsyncAuthRequest(isSignup = true, block = { auth ->
            SignUpCoroutine(
                auth = auth,
                username = username,
                password = password,
                viewModel = viewModel
            )
        })
    }
}
