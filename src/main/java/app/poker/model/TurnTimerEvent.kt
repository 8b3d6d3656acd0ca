/*
 * Value holding a turn timer's start and end timestamps in milliseconds, identified by EVENT_NAME.
 */
package app.poker.model

import bridge.PokerValue
open class TurnTimerEvent(
    public val startAtMs: Long,
    public val endAtMs: Long
) : PokerValue {

    override fun typeName(): String = EVENT_NAME

    companion object {
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.TurnTimer"
    }
}
