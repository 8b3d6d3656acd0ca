package auth

/**
 * A sign-in failure, as the auth service reports it to the app; the subclasses tell the causes
 * apart.
 */
open class AuthException(message: String?, cause: Throwable? = null) : Exception(message, cause)

class TooManyRequestsException(message: String?, cause: Throwable?) : AuthException(message, cause)

class NetworkAuthException(message: String?, cause: Throwable?) : AuthException(message, cause)

class UnknownAuthException(message: String?, cause: Throwable?) : AuthException(message, cause)
