package app.auth

import android.util.Patterns

/**
 * Simple validator util for email addresses
 */
object EmailValidator {
    /**
     * Simple validator util for email addresses
     */
    fun isValidEmail(email: String): Boolean {
        // The whole string must match the pattern, so surrounding spaces or an empty string give
        // false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
