package welcome

/**
 * The Google sign-in's account event (auth/WelcomeSignInCallback), which the welcome screen routes
 * (AccountEventCollector).
 */
sealed class WelcomeEvent {
    /** An account made earlier: the host. */
    data class ExistingAccount(val isSignedIn: Boolean, val isGoogleAuth: Boolean) : WelcomeEvent()

    /** An account made by this sign-in: nickname entry, with the token's nickname. */
    data class NewAccount(val nickname: String?) : WelcomeEvent()
}
