package app.poker

import app.poker.model.GameEvent

/** A stop of the game was requested. Table event "Gazebo.Tables.Poker.RequestedStopGame". */
open class RequestedStopGame(happenedAtMs: Long) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.RequestedStopGame"
    }
}
