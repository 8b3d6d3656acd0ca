/*
 * Wallet key made of league, club, tournament, user and table ids, an agent flag and a currency,
 * any of which may be null.
 */
package app.lorderio

import bridge.PokerValue

// wallet id
open class WalletId(
    val leagueId: String?,
    val clubId: String?,
    val tournamentId: String?,
    val userId: String?,
    val tableId: String?,
    val isAgentWallet: Boolean?,
    val currency: AbstractCurrency?,
) : PokerValue {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.WalletId"
    }

    override fun typeName(): String = TYPE_NAME
}
