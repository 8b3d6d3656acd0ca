/*
 * Permission to withdraw from a user to an agent within a club. Every instance returns the same
 * companion key.
 */
package app.permissions.wallet

import app.permissions.Permission

open class WithdrawFromUserToAgent(
    val clubId: String,
    val userId: String
) : Permission() {
    override val permission: String
        get() = WithdrawFromUserToAgent.permission

    companion object {
        const val permission = "Gazebo.Permissions.Wallets.CanWithdrawFromUserToAgent"
    }
}
