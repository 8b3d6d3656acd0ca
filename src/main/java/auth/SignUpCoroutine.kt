package auth

import com.auth0.android.request.SignUpRequest
import io.brivalia.client.R

/**
 * Creates a database-connection user and then signs in with the same credentials, returning true
 * on success; any failure propagates as an exception from startAsync.
 */
suspend fun signUpCoroutine(
        viewModel: Auth0AuthServiceImpl,
        userName: String,
        password: String
    ): Boolean {
        val authClient = viewModel.authenticationClient

        // Generate synthetic email
        val syntheticEmail = viewModel.context.getString(R.string.auth0_synthetic_email_template, userName)

        // Build user metadata
        val userMetadata = mapOf("displayName" to userName)

        // Sign up the user: POST {domain}/dbconnections/signup with username, e-mail, password,
        // connection and the user metadata.
        val signUpAuthRequest = authClient.createUser(
            syntheticEmail,
            password,
            userName,
            "Username-Password-Authentication",
            userMetadata
        )

        // Sign in the user to get credentials: a password-realm grant whose realm must match the
        // sign-up connection.
        val signInAuthRequest = authClient.login(syntheticEmail, password, "Username-Password-Authentication")
        // The combined request runs sign-up first and then sign-in.
        val credentialsRequest = SignUpRequest(signUpAuthRequest, signInAuthRequest)

        // offline_access requests a refresh token alongside the access token.
        signInAuthRequest.addParameter(
            "scope",
            "openid profile offline_access email read:current_user update:current_user_metadata"
        )
        signInAuthRequest.addParameter("audience", viewModel.audience)
        signInAuthRequest.validateClaims()
        val credentials = startAsyncCoroutine(credentialsRequest)

        // Update token store with credentials
        viewModel.credentialsManager.storage.saveCredentials(credentials)

        // Reset state
        viewModel.authState.value = AuthState.Idle

        return true
    }
