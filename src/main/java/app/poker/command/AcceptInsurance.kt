/*
 * Command variant offering insurance, with premium bounds and step in BBx100 units, odds as
 * oddsX100 and a timer that, unlike elsewhere, is non-null.
 */
package app.poker.command

import app.poker.model.TurnTimerEvent

open class AcceptInsurance(
    isDefaultCommand: Boolean?,
    val minPremiumBBx100: Long,
    val maxPremiumBBx100: Long,
    val stepBBx100: Long,
    val oddsX100: Int,
    val timer: TurnTimerEvent
) : AbstractCommandVariant(isDefaultCommand) {
    /**
     * Returns a string literal equal to NAME rather than the constant itself, so the two must be
     * changed together.
     */
    override fun typeName(): String = "Gazebo.Tables.Poker.CommandVariant.AcceptInsurance"

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.AcceptInsurance"
    }
}
