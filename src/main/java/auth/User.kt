/*
 * Holds a user's identity and profile fields; only id and username are required.
 */
package auth

data class User(
    val id: String,
    val username: String,
    val displayName: String?,
    val displayId: String?,
    val email: String?,
    val isEmailVerified: Boolean?,
    val regDateMs: Long?,
    val nickname: String?,
) {
}
