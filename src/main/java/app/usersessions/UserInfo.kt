/*
 * Carries a user's display, device, app, location and locale details as a PokerValue, with every
 * field nullable. typeName reports a fixed name string taken from the companion object.
 */
package app.usersessions

import bridge.PokerValue

open class UserInfo(
    val displayName: String?,
    val deviceType: String?,
    val deviceId: String?,
    val regDateMs: Long?,
    val longitude: Double?,
    val latitude: Double?,
    val ip: String?,
    val deviceManufacturer: String?,
    val deviceModel: String?,
    val deviceName: String?,
    val osName: String?,
    val osVersion: String?,
    val locale: String?,
    val appName: String?,
    val appVersion: String?,
    val appNamespace: String?,
    val appBuild: String?,
    val sex: String?,
) : PokerValue {
    /**
     * Every instance reports the same constant unless a subclass overrides this method.
     */
    override fun typeName(): String =
        entityTypeName

    companion object {
        const val entityTypeName = "Gazebo.UserSessions.UserInfo"
    }
}
