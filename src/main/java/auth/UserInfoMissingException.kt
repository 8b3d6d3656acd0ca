package auth

/**
 * The session can't start: no signed-in user to describe (KtorWebsocketService).
 */
class UserInfoMissingException(message: String?, cause: Throwable?) : AuthException(message, cause)
