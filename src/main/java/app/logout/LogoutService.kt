package app.logout

/**
 * Ends the signed-in session; implemented by SessionClearerImpl.
 */
interface LogoutService {
    fun logout()
}
