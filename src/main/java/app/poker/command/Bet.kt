/*
 * Bet variant giving its allowed range twice, as amount bounds and as amountTo bounds, plus two
 * step values that may each be null.
 */
package app.poker.command

open class Bet(
    isDefaultCommand: Boolean?,
    val minAmount: Long,
    val maxAmount: Long,
    val minAmountTo: Long,
    val maxAmountTo: Long,
    val minStep: Long?,
    val incrementStep: Long?
) :
    AbstractBet(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.Bet"
    }
}
