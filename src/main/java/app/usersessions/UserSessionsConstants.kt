/*
 * Holds the UserSessions name as a compile-time constant.
 */
package app.usersessions

object UserSessionsConstants {
    const val userSessionsName = "UserSessions"
}
