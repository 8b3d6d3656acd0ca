/*
 * Sit-in command variant carrying an optional TurnTimerEvent; a null timer means the variant comes
 * without one.
 */
package app.poker.command

import app.poker.model.TurnTimerEvent

open class SitIn(isDefaultCommand: Boolean?, val timer: TurnTimerEvent?) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.SitIn"
    }
}
