package app.auth

import errors.AuthError

/**
 * Indicates that a token did not pass verification
 */
class TokenVerificationException : AuthError {

    /**
     * This constructor sets no cause.
     */
    constructor(message: String) : super(message, null)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
