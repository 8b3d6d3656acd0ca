/*
 * Holds a snapshot of a whole table: the game, its seats, the command variants on offer, blind,
 * ante and straddle amounts, the hero's seat and money, chat messages, reactions and queue. Only
 * id, name, game, seats, commandVariants and updatedAtMs are non-null. Every other field may be
 * absent, so readers must handle null for each one.
 */
package app.poker.model

import app.poker.command.AbstractCommandVariant
import bridge.PokerValue
/**
 * The whole table descriptor.
 */
open class TableState(val id: String,
                      val name: String,
                      val game: Game,
                      val seats: List<Seat>,
                      val commandVariants: List<AbstractCommandVariant>,
                      val updatedAtMs: Long,
                      val smallBlindAmount: Long?,
                      val bigBlindAmount: Long?,
                      val anteAmount: Long?,
                      val straddleAmount: Long?,
                      val heroSeatIndex: Byte?,
                      val hand: Hand?,
                      val playerDeposit: Long?,
                      val depositConfirmationRequest: Long?,
                      val playerBalance: Long?,
                      val notEnoughChipsMessage: String?,
                      val isWaitForBigBlindEnabled: Boolean?,
                      val isCheckFoldEnabled: Boolean?,
                      val messages: List<MessageEvent>?,
                      val availableReactions: List<Reaction>?,
                      val version: String?,
                      val heroTurnsSkipped: Byte?,
                      val sameIPsAllowed: Boolean?,
                      val autoBuyInSettings: AutoBuyInSettings?,
                      val queue: TableQueue?,
                      val straddle: Straddle?) :
        PokerValue {
    companion object {
        /**
         * Type name for the whole table, shared by all instances.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.TableState"
    }
    /**
     * Returns the constant above, which PokerValue requires of every value.
     */
    override fun typeName(): String = TYPE_NAME

}
