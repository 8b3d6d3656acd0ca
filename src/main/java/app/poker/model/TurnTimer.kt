package app.poker.model

import bridge.PokerValue
/**
 * Represents a timer in the poker game.
 * This class implements PokerValue to provide
 * timing information in poker games.
 *
 * @property startAtMs The timestamp in milliseconds when the timer started
 * @property endAtMs The timestamp in milliseconds when the timer will end
 */
open class TurnTimer(
    /**
     * The timestamp in milliseconds when the timer started.
     */
    val startAtMs: Long,
    
    /**
     * The timestamp in milliseconds when the timer will end.
     */
    val endAtMs: Long
) : PokerValue {

    /**
     * Gets the name of this event.
     *
     * @return The event name constant.
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * TurnTimer has the same two fields as TurnTimerEvent but reports a different name, so the two
     * types can be told apart.
     */
    companion object {
        /**
         * The event name constant used to identify this type of event.
         */
        const val EVENT_NAME: String = "Gazebo.Tables.Poker.Timer"
    }
}
