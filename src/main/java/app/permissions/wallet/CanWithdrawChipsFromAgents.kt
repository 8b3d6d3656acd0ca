package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to withdraw chips from the agents of a club.
 */
public open class CanWithdrawChipsFromAgents(
        public val clubId: String
) : Permission() {

    /**
     * Name under which this permission is identified.
     */
    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanWithdrawChipsFromAgents"
    }

    /**
     * Ignores the club ID; every instance shares the name.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
