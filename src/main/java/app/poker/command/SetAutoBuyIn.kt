/*
 * Auto-buy-in setting with a required minAmountTo and step but a nullable maxAmountTo, so the
 * upper bound may be absent.
 */
package app.poker.command

open class SetAutoBuyIn(isDefaultCommand: Boolean?, val minAmountTo: Long, val step: Long, val maxAmountTo: Long?) :
    AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.SetAutoBuyIn"
    }
}
