package app.usersessions

import app.rpc.TypedEntity

/**
 * Times are in milliseconds, as the Ms suffixes state.
 */
open class UserSession(
    val sessionId: String?,
    val expiresAtMs: Long?,
    val startedAtMs: Long?,
    val renewsIntervalMs: Long?,
    val displayId: String?,
) : TypedEntity {
    override val typeName: String
        get() = entityTypeName

    companion object {
        /**
         * Must match the entity name the server expects.
         */
        const val entityTypeName = "Gazebo.UserSessions.UserSession"
    }
}
