/*
 * All-in bet variant; its constructor takes amount before amountTo, the reverse order of
 * AbstractFastRaise, so positional calls must not be swapped.
 */
package app.poker.command

open class AllIn(isDefaultCommand: Boolean?, val amount: Long, val amountTo: Long) :
    AbstractBet(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.AllIn"
    }
}
