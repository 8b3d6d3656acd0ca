package app.poker

import app.poker.model.GameEvent

/** A player sat in. Table event "Gazebo.Tables.Poker.SatIn". */
open class SatIn(happenedAtMs: Long) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.SatIn"
    }
}
