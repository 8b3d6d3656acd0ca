package auth

/**
 * Returns the cached user unless a refresh is forced or no user is cached yet;
 * then the user is fetched through the throttler.
 * Returns null without valid credentials or when fetching fails with an auth error.
 */
internal suspend fun Auth0AuthServiceImpl.getUserCoroutine(
    forceRefresh: Boolean,
): User? {
    val cachedUser = credentials.value
    // Credential validity is checked first, so a cached user is never returned without valid
    // credentials.
    return if (!credentialsManager.hasValidCredentials()) {
        null
    } else if (forceRefresh || cachedUser == null) {
        try {
            // Fetches share the "fetchUser" topic in the throttler.
            scopedTimeout.enqueueAndAwait(
                "fetchUser"
            ) {
                loadUser()
            }
        } catch (error: AuthException) {
            // Only AuthException becomes null; other errors propagate.
            null
        }
    } else {
        cachedUser
    }
}
