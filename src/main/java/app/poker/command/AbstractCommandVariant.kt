package app.poker.command

import bridge.PokerValue
/**
 * Root of all command variants. isDefaultCommand is nullable, so unset differs from false.
 */
open class AbstractCommandVariant(val isDefaultCommand: Boolean?) : PokerValue {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.AbstractCommandVariant"
    }
}
