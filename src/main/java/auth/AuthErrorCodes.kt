package auth

/**
 * Error codes of a sign-up refused because the name or its e-mail is taken.
 */
object AuthErrorCodes {
    val known = setOf("user_exists", "username_exists")
}
