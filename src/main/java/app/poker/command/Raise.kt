/*
 * Raise variant whose constructor matches Bet field for field and in the same order, including the
 * two nullable step values.
 */
package app.poker.command

open class Raise(
    isDefaultCommand: Boolean?,
    val minAmount: Long,
    val maxAmount: Long,
    val minAmountTo: Long,
    val maxAmountTo: Long,
    val minStep: Long?,
    val incrementStep: Long?
) : AbstractBet(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.Raise"
    }
}
