/*
 * Wallet identifier made of five optional ids (league, club, tournament, user and table); any may
 * be null.
 */
package app.poker.model

import bridge.PokerValue
open class WalletId(
    val leagueId: String?,
    val clubId: String?,
    val tournamentId: String?,
    val userId: String?,
    val tableId: String?
) : PokerValue {
    override fun typeName(): String = EVENT_NAME
    companion object {
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.WalletId"
    }
}
