/*
 * Registers the account, and only if signUp returns without throwing resets the onboarding
 * preferences, records a non-Google login, marks the user as registered and opens nickname entry
 * with the username.
 */
package app.auth4

import auth.AuthService

internal suspend fun SignUpCoroutine(
    auth: AuthService,
    username: String,
    password: String,
    viewModel: SignUpViewModel
) {
    auth.signUp(username = username, password = password)

    viewModel.persistentSettingsRepo.apply {
        reset()
        setHasLoggedInViaGoogle(false)
    }
    viewModel.settingsRepo.markRegistered()
    viewModel.navigationEvents.navigate(
        SignUpFragmentDirections.actionSignUpToNicknameEntry(
            username = username
        )
    )
}
