/*
 * Bet variant carrying amountTo and amount next to the inherited default flag; typeName reports
 * this class's NAME.
 */
package app.poker.command

open class AbstractFastRaise(isDefaultCommand: Boolean?, val amountTo: Long, val amount: Long) :
    AbstractBet(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.AbstractFastRaise"
    }
}
