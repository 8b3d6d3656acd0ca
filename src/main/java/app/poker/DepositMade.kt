package app.poker

import app.poker.model.GameEvent

/** A deposit was made. Table event "Gazebo.Tables.Poker.DepositMade". */
open class DepositMade(happenedAtMs: Long) : GameEvent(happenedAtMs) {
    override fun typeName(): String = TYPE_NAME

    companion object {
        const val TYPE_NAME = "Gazebo.Tables.Poker.DepositMade"
    }
}
