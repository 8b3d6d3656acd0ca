package app.pokercommand

import app.poker.command.AbstractCommandVariant

/**
 * The raise a player makes (the bet slider's amount), sent through applyCommand; the table's offer
 * of a raise, with its bounds, is the variant app.poker.command.Raise.
 */
open class Raise(isDefaultCommand: Boolean?, val amountTo: Long) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.Command.Raise"
    }
}
