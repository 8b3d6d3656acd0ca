package auth

/**
 * Represents the current authentication state of the app.
 */
sealed class AuthState {
    /**
     * Neither loading nor failed, used after sign-in or sign-up finishes: the signed-in state
     * (what other code calls LoggedIn or Authenticated).
     */
    object Idle : AuthState()
    object Loading : AuthState()
    class Failure(val cause: Throwable) : AuthState()

    /**
     * No session: nothing stored at start, or the session was cleared without an error.
     */
    object Unauthenticated : AuthState()
}
