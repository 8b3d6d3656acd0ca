/*
 * Holds a session's ids, its millisecond start and expiry times and its renewal interval as a
 * PokerValue.
 */
package app.usersessions

import bridge.PokerValue

open class UserSession(
    val sessionId: String?,
    val expiresAtMs: Long?,
    val startedAtMs: Long?,
    val renewsIntervalMs: Long?,
    val displayId: String?,
) : PokerValue {
    override fun typeName(): String =
        entityTypeName

    companion object {
        const val entityTypeName = "Gazebo.UserSessions.UserSession"
    }
}
