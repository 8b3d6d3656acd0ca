/*
 * Logs in with the password and, only if that call returns without throwing, resets the onboarding
 * preferences, records a non-Google login and navigates to the host fragment.
 */
package app.auth4

import auth.AuthService

internal suspend fun LoginRunner(
    auth: AuthService,
    username: String,
    password: String,
    viewModel: LoginViewModel
) {
    auth.loginWithPassword(username = username, password = password)
    viewModel.persistentSettingsRepo.apply {
        reset()
        setHasLoggedInViaGoogle(false)
    }
    viewModel.navigationEvents.navigate(
        LoginFragmentDirections.Companion.actionLoginFragmentToHostFragment(true, false)
    )
}
