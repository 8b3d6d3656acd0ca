package app.userinfo

import bridge.PokerValue
/**
 * Information about the user.
 */
open class User(
    /**
     * ID of the user.
     */
    val userId: String,

    /**
     * Current display name of the user.
     */
    val displayName: String,

    /**
     * Current display ID of the user.
     */
    val displayId: String,

    /**
     * Current avatar ID of the user.
     */
    val avatar: String?,

    /**
     * Current status message of the user.
     */
    val statusMessage: String?,

    /**
     * Whether the user is online.
     */
    val isOnline: Boolean?,

    /**
     * User's country code.
     */
    val countryCode: String?,

    /**
     * User rating.
     */
    val rating: Int?,
) : PokerValue {
    /**
     * USER_NAME must match the server's type name for this value.
     */
    companion object {
        const val USER_NAME = "Gazebo.UserInfo.User"
    }

    /**
     * Reports the fixed type name used to identify this value in RPC payloads.
     */
    override fun typeName(): String = USER_NAME
}
