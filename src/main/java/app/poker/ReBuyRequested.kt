package app.poker

import app.poker.model.GameEvent

/** A player has requested a re-buy. Table event "Gazebo.Tables.Poker.ReBuyRequested". */
open class ReBuyRequested(happenedAtMs: Long) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.ReBuyRequested"
    }
}
