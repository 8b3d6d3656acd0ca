package app.permissions.wallet

import app.permissions.Permission

/** Permission to deposit chips to the agents of a club. */
open class CanDepositChipsToAgents(
        public val clubId: String
) : Permission() {

    /**
     * Name under which this permission is identified.
     */
    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanDepositChipsToAgents"
    }

    /**
     * Ignores the club ID; every instance shares the name.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
