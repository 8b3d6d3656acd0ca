/*
 * Permission to withdraw chips from a user within a club, with both ids required. The key comes
 * from the companion.
 */
package app.permissions.wallet

import app.permissions.Permission

open class WithdrawChipsFromUser(
    val clubId: String,
    val targetUserId: String
) : Permission() {
    override val permission: String
        get() = WithdrawChipsFromUser.permission

    companion object {
        const val permission = "Gazebo.Permissions.Wallets.CanWithdrawChipsFromUser"
    }
}
