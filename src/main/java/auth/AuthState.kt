package auth

/**
 * Represents the current authentication state of the app.
 */
sealed class AuthState {
    /**
     * Neither loading nor failed, used after sign-in or sign-up finishes.
     */
    object Idle : AuthState()
    object Loading : AuthState()
    class Failure(val cause: Throwable) : AuthState()
}
