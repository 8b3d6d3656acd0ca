/*
 * Permission to withdraw chips from a league by id. Its permission property returns the shared
 * companion constant.
 */
package app.permissions.wallet

import app.permissions.Permission

open class WithdrawChipsFromLeague(val leagueId: String) : Permission() {
    override val permission: String
        get() = WithdrawChipsFromLeague.permission

    companion object {
        const val permission = "Gazebo.Permissions.Wallets.CanWithdrawChipsFromLeague"
    }
}
