package app.poker.model

import com.gazeborpc.gazebo.tables.poker.Card

/**
 * Event descriptor for event the cards are dealt to players.
 */
open class CardsDealt(happenedAtMs: Long, val heroCards: List<Card>?) : GameEvent(happenedAtMs) {
    companion object {
        /**
         * Wire type name for this event; changing it breaks matching incoming messages.
         */
        const val TYPE_NAME = "Gazebo.Tables.Poker.CardsDealt"
    }

    override fun typeName(): String = TYPE_NAME
}
