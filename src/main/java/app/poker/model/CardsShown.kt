package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card

/**
 * Descriptor for the event of revealing the player cards.
 */
open class CardsShown(happenedAtMs: Long,
                 val seatIndex: Byte,
                 val playerId: String,
                 val cards: List<Card>) : GameEvent(happenedAtMs) {
    companion object {
        /**
         * Wire type name for the show event; unlike the dealt event, cards here are never null.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.CardsShown"
    }
    override fun typeName(): String = TYPE_NAME

}
