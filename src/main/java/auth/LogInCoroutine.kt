/*
 * Logs in with a username or email and password, saves the returned credentials and sets the auth
 * state to idle.
 */
package auth

internal suspend fun Auth0AuthServiceImpl.logInCoroutine(
    usernameOrEmail: String,
    password: String
): Boolean {
    val auth0 = this.authenticationClient
    val credentialsCall = auth0.login(
        usernameOrEmail,
        password
    )
        .setScope(
            "openid profile offline_access email read:current_user update:current_user_metadata"
        )
        .setRealm(
            "Username-Password-Authentication"
        )
        .setAudience(
            this.audience
        )
    credentialsCall.validateClaims()

    // If execute throws, nothing is saved or changed and the error propagates, so false is never
    // returned.
    val credentials = execute(credentialsCall)
    this.credentialsManager.storage.saveCredentials(credentials)
    this.authState.value = AuthState.Idle
    return true
}
