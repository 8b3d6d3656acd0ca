/*
 * Declares a permission to view agent balances within a club, optionally narrowed by a nullable
 * user id.
 */
package app.permissions.wallet

import app.permissions.Permission

/**
 * Permission to view the balance of agents.
 */
public open class CanViewAgentBalance(
        public val clubId: String,
        public val userId: String?
) : Permission() {

    companion object {
        public const val PERMISSION_NAME: String =
                "Gazebo.Permissions.Wallets.CanViewAgentBalance"
    }

    /**
     * All instances share one name, whatever ids they hold.
     */
    override fun permissionName(): String = PERMISSION_NAME
}
