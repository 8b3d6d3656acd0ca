/*
 * Entry used inside ConfirmDeposit, holding amount, playerId and requestedAtMs; it implements
 * PokerValue and is not itself a command variant.
 */
package app.poker.command

import bridge.PokerValue
open class PlayerDeposit(val amount: Long, val playerId: String, val requestedAtMs: Long) : PokerValue {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.PlayerDeposit"
    }
}
