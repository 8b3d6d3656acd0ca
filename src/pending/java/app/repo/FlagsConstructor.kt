/*
 * Exposes the AvatarImageStore constructor as a factory taking two Booleans.
 */
package app.repo

object FlagsConstructor {
    val factory: (Boolean, Boolean) -> AvatarImageStore = ::AvatarImageStore
}
