package auth

import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile

/**
 * Fetches the user's profile from the userinfo endpoint,
 * authorized with the access token of the given credentials.
 */
private suspend fun Auth0AuthServiceImpl.fetchUserProfileCoroutine(credentials: Credentials): UserProfile =
    execute(
        authenticationClient.userInfo(credentials.accessToken),
    )
