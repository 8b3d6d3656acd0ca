/*
 * Permission to withdraw gems from a user. The getter returns a literal equal to the companion
 * constant, so both give the same key.
 */
package app.permissions.wallet

import app.permissions.Permission

open class WithdrawGemsFromUser(
    val targetUserId: String
): Permission() {
    override val permission: String
        get() = "Gazebo.Permissions.Wallets.CanWithdrawGemsFromUser"

    companion object {
        const val permission = "Gazebo.Permissions.Wallets.CanWithdrawGemsFromUser"
    }
}
