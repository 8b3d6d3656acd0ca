/*
 * Root of the raise multiplicand types; it implements PokerValue rather than joining the command
 * variant hierarchy, and carries no data.
 */
package app.poker.command

import bridge.PokerValue
open class AbstractRaiseMultiplicand : PokerValue {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.AbstractRaiseMultiplicand"
    }
}
