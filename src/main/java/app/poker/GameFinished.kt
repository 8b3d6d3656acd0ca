/*
 * Marks a finished game as a table event, matched to the server's event by its fixed type name.
 */
package app.poker

import app.poker.model.GameEvent

/** The game finished. Table event "Gazebo.Tables.Poker.GameFinished". */
open class GameFinished(happenedAtMs: Long) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.GameFinished"
    }
}
