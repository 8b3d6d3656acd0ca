/*
 * Call action with amount and amountTo; it extends AbstractCommandVariant directly, so it is not
 * an AbstractBet subtype.
 */
package app.poker.command

open class Call(isDefaultCommand: Boolean?, val amount: Long, val amountTo: Long) :
    AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.Call"
    }
}
