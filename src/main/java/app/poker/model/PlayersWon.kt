package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card
import com.gazeborpc.gazebo.tables.poker.PotWinnerType
import poker.insurance.InsuranceRecord

/**
 * Represents an event where one or more players have won a pot in the poker game.
 *
 * It contains information about the winners, the pot type, the board
 * and the insurance.
 */
open class PlayersWon(
    happenedAtMs: Long,
    
    /**
     * The list of players who won the pot.
     */
    val winners: List<Player>,
    
    /**
     * The type of pot that was won.
     */
    val potType: PotWinnerType?,
    
    /**
     * The cards on the board at the time of the win.
     */
    val board: List<Card>?,
    
    /**
     * The insurance information related to the win, if applicable.
     */
    val insurance: List<InsuranceRecord>?
) : GameEvent(happenedAtMs) {

    /**
     * Returns the name of this event for identification.
     * @return The event name string.
     */
    override fun typeName(): String = EVENT_NAME

    /**
     * Companion object containing constants for this event class.
     */
    companion object {
        /**
         * The event name used for identification.
         */
        const val EVENT_NAME = "Gazebo.Tables.Poker.PlayersWon"
    }
}
