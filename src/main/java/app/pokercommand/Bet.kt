package app.pokercommand

import app.poker.command.AbstractCommandVariant

/**
 * The bet a player makes (the bet slider's amount), sent through applyCommand; the table's offer of
 * a bet, with its bounds, is the variant app.poker.command.Bet.
 */
open class Bet(isDefaultCommand: Boolean?, val amountTo: Long) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.Command.Bet"
    }
}
